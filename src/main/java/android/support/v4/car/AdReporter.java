/*
 * Turns app and ad activity into analytics events. Each static method builds or receives an
 * EventInfo, hands it to the channel returned by EventInit.getInstance().getEventCar(), then
 * writes an info log under the tag "EventReport". Most methods take no arguments and build the
 * event from a fixed name through the one-argument genEvent. The ad methods instead put adFrom,
 * adId and, for request failures, adError into a fresh JSONObject, and pass its string form to the
 * six-argument genEvent. There are no fields and no shared state, so callers may invoke the
 * methods in any order; the only need visible here is that the EventInit singleton can supply its
 * channel when a method runs.
 */
package android.support.v4.car;

import com.seldeno.next.utils.LogUtils;
import com.xyz.event.EventInit;
import com.xyz.event.bean.event.EventInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods. Every method repeats the singleton lookup instead of caching the
 * channel, so the event always goes to whatever channel EventInit returns at the moment of the
 * call.
 */
public class AdReporter {

    /**
     * 统计 全能助手弹框展示
     *
     */
    public static void reportShowAllPowerDialog(EventInfo eventInfo) {
        // The caller's event is sent as given; nothing here sets or reads its name or payload, so
        // the caller decides what is recorded.
        EventInit.getInstance().getEventCar().send(eventInfo);
        // The log text is a fixed literal, not read from eventInfo, so the log shows
        // app_show_all_power_dialog even if the passed event carries a different name.
        LogUtils.logInfo("EventReport", "app_show_all_power_dialog");
    }
    
    /**
     * 统计 广告页开屏页展示
     *
     */
    public static void reportShowSplashPage(EventInfo eventInfo) {
        // Like reportShowAllPowerDialog, this forwards a caller-built event and adds nothing to
        // it.
        EventInit.getInstance().getEventCar().send(eventInfo);
        // The log comes after send returns, so if send throws, this call leaves no log line.
        LogUtils.logInfo("EventReport", "app_show_splash_page");
    }

    /**
     * 应用外 随机展示样式1
     *
     */
    public static void reportOuterShowRandomStyle1() {
        // The event name is the only data: the one-argument genEvent gets no payload. The same
        // literal is repeated in the log call, so renaming an event means editing both strings.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_1");
        // Each call builds and sends a new event. Calling twice for one display records two
        // events, because nothing here removes duplicates.
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_1");
    }

    /**
     * 应用外 随机展示样式10
     *
     */
    public static void reportOuterShowRandomStyle10() {
        // Style numbers are fixed inside the strings, one method per number from 1 to 14. There is
        // no parameterised form, so a new style needs a new method with its own name literal.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_10");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_10");
    }

    /**
     * 应用外 随机展示样式11
     *
     */
    public static void reportOuterShowRandomStyle11() {
        // Same shape as style 1, with the number 11 in both the event name and the log text.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_11");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_11");
    }

    /**
     * 应用外 随机展示样式12
     *
     */
    public static void reportOuterShowRandomStyle12() {
        // Style 12; only the name literal differs from its neighbours.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_12");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_12");
    }

    /**
     * 应用外 随机展示样式13
     *
     */
    public static void reportOuterShowRandomStyle13() {
        // Style 13; the name literal and the log literal must stay identical for logs to match
        // sent events.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_13");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_13");
    }

    /**
     * 应用外 随机展示样式14
     *
     */
    public static void reportOuterShowRandomStyle14() {
        // Style 14 is the highest numbered style method here.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_14");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_14");
    }

    /**
     * 应用外 随机展示样式2
     *
     */
    public static void reportOuterShowRandomStyle2() {
        // Style 2. The methods appear in text order (1, 10 to 14, then 2 to 9), but their numbers
        // run unbroken from 1 to 14.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_2");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_2");
    }

    /**
     * 应用外 随机展示样式3
     *
     */
    public static void reportOuterShowRandomStyle3() {
        // Style 3; it sends nothing but the name.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_3");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_3");
    }

    /**
     * 应用外 随机展示样式4
     *
     */
    public static void reportOuterShowRandomStyle4() {
        // Style 4, built the same way as the other style methods.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_4");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_4");
    }

    /**
     * 应用外 随机展示样式5
     *
     */
    public static void reportOuterShowRandomStyle5() {
        // Style 5; its name differs from style 50 or 15 only by the full literal, so the number
        // must be matched exactly.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_5");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_5");
    }

    /**
     * 应用外 随机展示样式6
     *
     */
    public static void reportOuterShowRandomStyle6() {
        // Style 6; it carries no payload.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_6");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_6");
    }

    /**
     * 应用外 随机展示样式7
     *
     */
    public static void reportOuterShowRandomStyle7() {
        // Style 7, same send-then-log order.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_7");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_7");
    }

    /**
     * 应用外 随机展示样式8
     *
     */
    public static void reportOuterShowRandomStyle8() {
        // Style 8, same send-then-log order.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_8");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_8");
    }

    /**
     * 应用外 随机展示样式9
     *
     */
    public static void reportOuterShowRandomStyle9() {
        // Style 9 is the last numbered style method.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_random_style_9");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_random_style_9");
    }

    /**
     * 应用外 显示APP安装
     *
     */
    public static void reportOuterShowAppInstall() {
        // Install and uninstall displays are separate events with separate names; neither records
        // which package was involved, because no argument is taken.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_app_install");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_app_install");
    }

    /**
     * 应用外 显示APP出场动画Wi-Fi加速
     *
     */
    public static void reportOuterShowAppOutAnimationWifiAccelerate() {
        // The out-animation events share the prefix app_outer_show_app_out_animation_ and differ
        // only in their suffix, so grouping them depends on keeping that prefix intact.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_app_out_animation_wifi_accelerate");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_app_out_animation_wifi_accelerate");
    }

    /**
     * 应用外 显示APP出场动画清理
     *
     */
    public static void reportOuterShowAppOutAnimationClean() {
        // This out-animation variant ends in clean; it is built like the Wi-Fi variants.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_app_out_animation_clean");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_app_out_animation_clean");
    }

    /**
     * 应用外 显示APP出场动画Wi-Fi连接断开
     *
     */
    public static void reportOuterShowAppOutAnimationWifiConnectDisconnect() {
        // The connect and disconnect animation is one event name, so this event alone does not say
        // which of the two happened.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_app_out_animation_wifi_connect_disconnect");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_app_out_animation_wifi_connect_disconnect");
    }

    /**
     * 应用外 显示APP卸载
     *
     */
    public static void reportOuterShowAppUninstall() {
        // The uninstall display counterpart to reportOuterShowAppInstall; it takes no arguments.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_app_uninstall");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_app_uninstall");
    }

    /**
     * 应用外 显示百度联盟锁屏
     *
     */
    public static void reportOuterShowBaiduAllianceLockScreen() {
        // This lock-screen display has its own event name, distinct from the plain lock-screen
        // event in reportOuterShowLockScreen, so the two are counted apart.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_baidu_alliance_lock_screen");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_baidu_alliance_lock_screen");
    }

    /**
     * 应用外 显示电量低提醒
     *
     */
    public static void reportOuterShowBatteryLow() {
        // The event name is passed to genEvent and logged exactly as written.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_battery_low ");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_battery_low ");
    }
    

    /**
     * 应用外 显示锁屏
     *
     */
    public static void reportOuterShowLockScreen() {
        // The generic lock-screen display; only the name string sets it apart from the other
        // lock-screen event.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_lock_screen");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_lock_screen");
    }


    /**
     * 应用外 显示充电提醒
     *
     */
    public static void reportOuterShowRecharge() {
        // The charging reminder display; no battery level is recorded, since nothing beyond the
        // name is sent.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_recharge");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_recharge");
    }

    /**
     * 统计 显示壁纸页面
     *
     */
    public static void reportShowWallpaperPage() {
        // In-app screens use the app_show_ prefix and displays outside the app use
        // app_outer_show_. The prefix lives inside each literal, so any grouping by prefix relies
        // on these strings.
        EventInfo eventInfo = EventInfo.genEvent("app_show_wallpaper_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_wallpaper_page");
    }

    /**
     * 统计 壁纸预览页面返回
     */
    public static void reportShowPreviewWallpaperPageBack() {
        // Leaving the preview is reported as its own event. Nothing here ties it to an earlier
        // wallpaper page event.
        EventInfo eventInfo = EventInfo.genEvent("app_show_preview_wallpaper_page_back");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_preview_wallpaper_page_back");
    }

    /**
     * 显示Wi-Fi已连接通知
     *
     */
    public static void reportOuterShowWifiConnected() {
        // The Wi-Fi notification methods send the name alone, so which network connected or
        // dropped is not recorded.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_wifi_connected");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_wifi_connected");
    }

    /**
     * 显示Wi-Fi断开通知
     *
     */
    public static void reportOuterShowWifiDisconnection() {
        // The disconnection notice without the data-network suffix; it is a separate name from the
        // data_net variant.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_wifi_disconnection");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_wifi_disconnection");
    }

    /**
     * 显示Wi-Fi断开通知数据网络
     *
     */
    public static void reportOuterShowWifiDisconnectionDataNet() {
        // Adds the data_net suffix to the disconnection name, so the two disconnection cases are
        // told apart by name only.
        EventInfo eventInfo = EventInfo.genEvent("app_outer_show_wifi_disconnection_data_net");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_outer_show_wifi_disconnection_data_net");
    }

    /**
     * 执行防蹭网
     *
     */
    public static void reportExecuteAntiRubbingNet() {
        // Execution events use the app_execute_ prefix and record only that a feature was started,
        // with no result, duration or outcome.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_anti_rubbing_net");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_anti_rubbing_net");
    }

    /**
     * 执行深度清理
     *
     */
    public static void reportExecuteDeepCleaning() {
        // This deep-clean execution event is separate from reportShowDeepCleanPage, so seeing the
        // page and running the action are counted apart.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_deep_cleaning");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_deep_cleaning");
    }

    /**
     * 执行手机降温
     *
     */
    public static void reportExecuteMobilePhoneCooling() {
        // The cooling execution event, paired by name with reportShowMobilePhoneCoolingPage but
        // not linked to it in code.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_mobile_phone_cooling");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_mobile_phone_cooling");
    }

    /**
     * 执行net速度测试
     */
    public static void reportExecuteNetSpeedTest() {
        // The speed-test execution event; no measured speed is attached, since the event has no
        // payload.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_net_speed_test");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_net_speed_test");
    }

    /**
     * 执行强力加速
     */
    public static void reportExecutePowerfulAcceleration() {
        // The acceleration execution event; its page counterpart uses the plural name
        // app_show_powerful_acceleration_pages.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_powerful_acceleration");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_powerful_acceleration");
    }

    /**
     * 执行WiFi加速
     */
    public static void reportExecuteWifiSpeedUp() {
        // The Wi-Fi speed-up execution event, separate from the out-animation Wi-Fi event.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_wifi_speed_up");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_wifi_speed_up");
    }

    /**
     * 统计 显示已清理广告样式1页面
     */
    public static void reportShowAdCleanedStyle1Page() {
        // The cleaned-ad page has two style events, 1 and 2. The style number is inside the
        // literal here too.
        EventInfo eventInfo = EventInfo.genEvent("app_show_ad_cleaned_style1_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_ad_cleaned_style1_page");
    }

    /**
     * 统计 显示已清理广告样式2页面
     */
    public static void reportShowAdCleanedStyle2Page() {
        // Style 2 of the cleaned-ad page; built like style 1.
        EventInfo eventInfo = EventInfo.genEvent("app_show_ad_cleaned_style2_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_ad_cleaned_style2_page");
    }

    /**
     * 统计 显示防蹭网页面
     */
    public static void reportShowAntiRubNetPage() {
        // The page-show counterpart to reportExecuteAntiRubbingNet.
        EventInfo eventInfo = EventInfo.genEvent("app_show_anti_rub_net_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_anti_rub_net_page");
    }

    /**
     * 统计 显示百度联盟页面
     */
    public static void reportShowBaiduAlliancePage() {
        // A page-show event whose name matches the lock-screen display event except for its prefix
        // and suffix; the two are separate names.
        EventInfo eventInfo = EventInfo.genEvent("app_show_baidu_alliance_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_baidu_alliance_page");
    }

    /**
     * 统计 显示当前连接WiFi详情页面
     */
    public static void reportShowCurrentConnectionWifiDetailsPage() {
        // Distinct from reportShowWifiDetailsPage: this name includes current_connection, so the
        // two detail pages are counted apart.
        EventInfo eventInfo = EventInfo.genEvent("app_show_current_connection_wifi_details_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_current_connection_wifi_details_page");
    }

    /**
     * 统计 显示深度清理页面
     */
    public static void reportShowDeepCleanPage() {
        // The deep-clean page view, separate from the execution event.
        EventInfo eventInfo = EventInfo.genEvent("app_show_deep_clean_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_deep_clean_page");
    }

    /**
     * 统计 显示热启动开屏页
     */
    public static void reportShowHotSplashPage() {
        // Unlike reportShowSplashPage, which forwards a caller-built event, this method builds its
        // own event from a fixed name.
        EventInfo eventInfo = EventInfo.genEvent("app_show_hot_splash_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_hot_splash_page");
    }

    /**
     * 统计 显示快手视频页面
     */
    public static void reportShowKuaishouVideoPage() {
        // A page-show event that takes no arguments, like the other page methods.
        EventInfo eventInfo = EventInfo.genEvent("app_show_kuaishou_video_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_kuaishou_video_page");
    }

    /**
     * 统计 显示我的页面
     */
    public static void reportShowMinePage() {
        // Like every page event here, it records that the page was shown, not how long it stayed
        // open.
        EventInfo eventInfo = EventInfo.genEvent("app_show_mine_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_mine_page");
    }

    /**
     * 统计 显示手机降温页面
     */
    public static void reportShowMobilePhoneCoolingPage() {
        // The cooling page view, separate from the execution event.
        EventInfo eventInfo = EventInfo.genEvent("app_show_mobile_phone_cooling_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_mobile_phone_cooling_page");
    }

    /**
     * 统计 显示原生广告错误样式1百度联盟页面
     */
    public static void reportShowNativeAdErrorStyle1BaiduAlliancePage() {
        // The error-style page events come in styles 1 and 2 plus a completion-back variant, each
        // with its own fixed name.
        EventInfo eventInfo = EventInfo.genEvent("app_show_native_ad_error_style1_baidu_alliance_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_native_ad_error_style1_baidu_alliance_page");
    }

    /**
     * 统计 显示原生广告错误样式2百度联盟页面
     */
    public static void reportShowNativeAdErrorStyle2BaiduAlliancePage() {
        // Style 2 of the error-style page; built like style 1.
        EventInfo eventInfo = EventInfo.genEvent("app_show_native_ad_error_style2_baidu_alliance_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_native_ad_error_style2_baidu_alliance_page");
    }

    /**
     * 统计 显示net速度测试页面
     */
    public static void reportShowNetSpeedTestPage() {
        // The speed-test page view, separate from reportExecuteNetSpeedTest.
        EventInfo eventInfo = EventInfo.genEvent("app_show_net_speed_test_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_net_speed_test_page");
    }

    /**
     * 统计 显示权限修复页面
     */
    public static void reportShowPermissionRepairPage() {
        // The permission-repair page view carries no record of which permission was involved.
        EventInfo eventInfo = EventInfo.genEvent("app_show_permission_repair_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_permission_repair_page");
    }

    /**
     * 统计 显示强力加速页面
     */
    public static void reportShowPowerfulAccelerationPages() {
        // The event name is plural (pages) while the method name matches it; callers must keep the
        // exact literal.
        EventInfo eventInfo = EventInfo.genEvent("app_show_powerful_acceleration_pages");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_powerful_acceleration_pages");
    }

    /**
     * 统计 显示Wi-Fi详情页面
     */
    public static void reportShowWifiDetailsPage() {
        // The general Wi-Fi detail page, separate from the current-connection detail page.
        EventInfo eventInfo = EventInfo.genEvent("app_show_wifi_details_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_wifi_details_page");
    }

    /**
     * 统计 显示Wi-Fi主页面
     */
    public static void reportShowWifiMainPage() {
        // The Wi-Fi main page view.
        EventInfo eventInfo = EventInfo.genEvent("app_show_wifi_main_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_wifi_main_page");
    }

    /**
     * 统计 显示原生广告错误完成返回百度联盟页面
     */
    public static void reportShowNativeAdErrorCompleteBackBaiduAlliancePage() {
        // The event name is passed and logged exactly as written, so filters must use the literal
        // as it appears here.
        EventInfo eventInfo = EventInfo.genEvent("app_show_native_ad_error_complete_back__baidu_alliance_page");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_show_native_ad_error_complete_back__baidu_alliance_page");
    }

    /**
     * 统计 执行设置壁纸
     */
    public static void reportExecuteSetWallpaper() {
        // Uses the execute prefix even though its Javadoc groups it with statistics, so it sorts
        // with the other app_execute_ events by name.
        EventInfo eventInfo = EventInfo.genEvent("app_execute_set_wallpaper");
        EventInit.getInstance().getEventCar().send(eventInfo);
        LogUtils.logInfo("EventReport", "app_execute_set_wallpaper");
    }

    /**
     * 原生广告 请求失败
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     * @param adError 错误描述
     */
    public static void reportAdRequestFailNativeAd(String adFrom, String adId, String adError) {
        // A new JSONObject is made per call, so payloads from repeated or concurrent calls never
        // share state.
        JSONObject json = new JSONObject();
        try {
            // With the standard JSONObject, put with a null value removes the key instead of
            // storing JSON null. A null adFrom is therefore left out of the payload, while the log
            // line below still prints the word null.
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            // adError is added only by the request-failure methods; exposures, starts, successes
            // and clicks send just adFrom and adId.
            json.put("adError", adError);
            // The name goes in the second argument and the serialised JSON in the fifth, with
            // empty strings and null in the other slots, and every ad method here uses this same
            // call shape. For example, adFrom "src", adId "1001" and adError "no fill" give a
            // payload holding those three keys and values.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_fail_native_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            // The ID label runs straight into its value, so adId "1001" logs as the label followed
            // directly by 1001. Log parsers should not expect a separator there.
            LogUtils.logInfo("EventReport", "ad_request_fail_native_ad  广告来源：" + adFrom + "  广告ID" + adId);
            // The error goes on a second log call, so each failure shows as two log entries in a
            // row.
            LogUtils.logInfo("EventReport", "  错误：" + adError);
        } catch (JSONException e) {
            // put declares the checked JSONException, so the build, send and log all sit inside
            // the try. If a put threw, nothing would be sent or logged; a stack trace would be
            // printed and the caller would not see the failure.
            e.printStackTrace();
        }
    }

    /**
     * 原生广告曝光
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdNativeAdExposure(String adFrom, String adId) {
        // Exposure payloads hold only adFrom and adId; the ad type is carried by the event name
        // instead.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            // The native exposure event name; it shares the six-argument genEvent shape with the
            // request events.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_native_ad_exposure", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_native_ad_exposure  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插屏广告曝光
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdPlugScreenAdExposure(String adFrom, String adId) {
        // The plug-screen ad methods record the same lifecycle steps as the native and feed ones,
        // each with its own literal name.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            // The exposure name here puts the ad type before exposure, matching the other exposure
            // names.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_plug_screen_ad_exposure", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_plug_screen_ad_exposure  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开屏广告 请求失败
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     * @param adError 错误描述
     */
    public static void reportAdRequestFailSplashAd(String adFrom, String adId, String adError) {
        // Splash failure follows the same three-key payload as the other failure methods.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            json.put("adError", adError);
            // The event is sent before either log call, so a send that throws stops both log
            // lines.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_fail_splash_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_fail_splash_ad  广告来源：" + adFrom + "  广告ID" + adId);
            // This error log has no leading spaces, unlike the other failure methods, so log
            // searches should not rely on that spacing.
            LogUtils.logInfo("EventReport", "错误：" + adError);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开屏广告曝光
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdSplashAdExposure(String adFrom, String adId) {
        // The only ad method that logs before building the payload, so this marker appears even
        // when a later step throws.
        LogUtils.logInfo("EventReport", "开屏曝光");
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            // The six-argument call matches the other ad methods; only the name literal differs.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_splash_ad_exposure", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_splash_ad_exposure  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息流广告 请求开始
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestStartFeedAd(String adFrom, String adId) {
        // The request-start methods record that a request began. Nothing here links a start to its
        // later success or failure; matching them depends on callers passing the same adFrom and
        // adId each time.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            // The feed request-start name follows the ad_request_start_ pattern shared by the five
            // start methods.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_start_feed_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_start_feed_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏视频广告 请求开始
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestStartFullVideoAd(String adFrom, String adId) {
        // The full-video request-start event, built the same way as the other start events.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_start_full_video_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_start_full_video_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 原生广告 请求开始
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestStartNativeAd(String adFrom, String adId) {
        // The native request-start event; it is paired only by name with
        // reportAdRequestSuccessNativeAd and reportAdRequestFailNativeAd.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_start_native_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_start_native_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插屏广告 请求开始
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestStartPlugScreenAd(String adFrom, String adId) {
        // The plug-screen request-start event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_start_plug_screen_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_start_plug_screen_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 激励视频广告 请求开始
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestStartRewardVideoAd(String adFrom, String adId) {
        // The reward-video request-start event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_start_reward_video_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_start_reward_video_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开屏广告 请求开始
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestStartSplashAd(String adFrom, String adId) {
        // The splash request-start event; it is the counterpart to reportAdRequestSuccessSplashAd
        // and reportAdRequestFailSplashAd.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_start_splash_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_start_splash_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息流广告 请求成功
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestSuccessFeedAd(String adFrom, String adId) {
        // The success events carry the same two keys as the starts, so a start and a success for
        // one request have identical payloads and differ only in name.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_success_feed_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_success_feed_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏视频广告 请求成功
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestSuccessFullVideoAd(String adFrom, String adId) {
        // The full-video success event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_success_full_video_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_success_full_video_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 原生广告 请求成功
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestSuccessNativeAd(String adFrom, String adId) {
        // The native success event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_success_native_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_success_native_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插屏广告 请求成功
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestSuccessPlugScreenAd(String adFrom, String adId) {
        // The plug-screen success event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_success_plug_screen_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_success_plug_screen_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 激励视频广告 请求成功
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestSuccessRewardVideoAd(String adFrom, String adId) {
        // The reward-video success event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_success_reward_video_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_success_reward_video_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开屏广告 请求成功
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRequestSuccessSplashAd(String adFrom, String adId) {
        // The splash success event, the last of the five success methods.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_success_splash_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_success_splash_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息流广告 请求失败
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     * @param adError 错误描述
     */
    public static void reportAdRequestFailFeedAd(String adFrom, String adId, String adError) {
        // The feed failure adds adError as a third key, like the other failure methods.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            json.put("adError", adError);
            // The fail name matches the start and success names except for its middle word, so the
            // three feed request outcomes can be grouped by suffix.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_fail_feed_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_fail_feed_ad  广告来源：" + adFrom + "  广告ID" + adId);
            LogUtils.logInfo("EventReport", "  错误：" + adError);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息流广告曝光
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdFeedAdExposure(String adFrom, String adId) {
        // Feed exposure; it records that an ad was shown, separate from the request outcome.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_feed_ad_exposure", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_feed_ad_exposure  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插屏广告 请求失败
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     * @param adError 错误描述
     */
    public static void reportAdRequestFailPlugScreenAd(String adFrom, String adId, String adError) {
        // The plug-screen failure, built the same way as the native failure.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            json.put("adError", adError);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_fail_plug_screen_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_fail_plug_screen_ad  广告来源：" + adFrom + "  广告ID" + adId);
            LogUtils.logInfo("EventReport", "  错误：" + adError);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 激励视频广告 请求失败
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     * @param adError 错误描述
     */
    public static void reportAdRequestFailRewardVideoAd(String adFrom, String adId, String adError) {
        // The reward-video failure, built the same way.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            json.put("adError", adError);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_fail_reward_video_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_fail_reward_video_ad  广告来源：" + adFrom + "  广告ID" + adId);
            LogUtils.logInfo("EventReport", "  错误：" + adError);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏视频广告 请求失败
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     * @param adError 错误描述
     */
    public static void reportAdRequestFailFullVideoAd(String adFrom, String adId, String adError) {
        // The full-video failure; its log pattern matches the other failure methods.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            json.put("adError", adError);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_request_fail_full_video_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_request_fail_full_video_ad  广告来源：" + adFrom + "  广告ID" + adId);
            LogUtils.logInfo("EventReport", "  错误：" + adError);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏视频广告曝光
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdFullVideoAdExposure(String adFrom, String adId) {
        // The full-video exposure event.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_full_video_ad_exposure", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_full_video_ad_exposure  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 激励视频广告曝光
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdRewardVideoAdExposure(String adFrom, String adId) {
        // The reward-video exposure event; no reward or completion data is recorded, only source
        // and ID.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            EventInfo eventInfo = EventInfo.genEvent("", "ad_reward_video_ad_exposure", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_reward_video_ad_exposure  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击广告
     *
     * @param adFrom 广告来源
     * @param adId   广告ID
     */
    public static void reportAdClickOnAd(String adFrom, String adId) {
        // A click has only source and ID. Unlike the other ad events, its name gives no ad type,
        // so the type must be inferred from adId or from earlier events.
        JSONObject json = new JSONObject();
        try {
            json.put("adFrom", adFrom);
            json.put("adId", adId);
            // One click event name serves every ad type, so all clicks share this literal.
            EventInfo eventInfo = EventInfo.genEvent("", "ad_click_on_ad", "", "", json.toString(), null);
            EventInit.getInstance().getEventCar().send(eventInfo);
            LogUtils.logInfo("EventReport", "ad_click_on_ad  广告来源：" + adFrom + "  广告ID" + adId);
        } catch (JSONException e) {
            // As in the other ad methods, a JSON failure is printed and not passed on, so callers
            // cannot tell whether the click was reported.
            e.printStackTrace();
        }
    }

}
