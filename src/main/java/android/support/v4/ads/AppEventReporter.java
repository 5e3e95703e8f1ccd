/*
 * Registers a fixed catalogue of analytics event names with the event manager obtained from
 * EventInit, split into delayed, regular and instant groups. A single shared reporter exposes one
 * method per group, and each method fetches EventInit.getInstance().getEventManager() again for
 * every name and passes it one string literal. The class holds no state apart from its singleton
 * and returns nothing from the register methods. Every delayed name also appears in the regular
 * list, and the regular list adds exactly the four names that the instant method registers, so the
 * delayed and instant groups share no name. The code here sets no order for calling the three
 * methods; callers decide which ones run.
 */
package android.support.v4.ads;

import com.xyz.event.EventInit;

public class AppEventReporter {

    /**
     * Created lazily by getInstance and never cleared by this class, so it stays null only until
     * the first call.
     */
    private static AppEventReporter instance;

    /**
     * Private, so getInstance is the only way to get a reporter; the constructor does nothing, so
     * creating the instance registers no events by itself.
     */
    private AppEventReporter() {
    }

    /**
     * Returns the shared reporter and creates it on first use, with two null checks around a lock
     * on the class object.
     */
    public static AppEventReporter getInstance() {
        // The unlocked check lets calls after the first return at once without taking the lock.
        if(instance==null){
            synchronized (AppEventReporter.class){
                // Checked again under the lock, because two threads can both see null at the outer
                // check; only the first to get the lock creates the object, and the second finds
                // it already set and returns the same instance.
                if(instance==null){
                    instance=new AppEventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Passes 91 names to addDelayEvent: 2 standalone names, 23 page names, 12 outer display names,
     * 14 random style names, 7 feature names, 8 permission names and 25 ad names. Every one of
     * these is also passed to addEvent in registerEvents, so a name added here without adding it
     * there breaks that match.
     */
    public void registerDelayEvents() {
        // This is the only activation or start name in the delayed group; the other four
        // activation and start names are registered only as regular and instant events.
        EventInit.getInstance().getEventManager().addDelayEvent("app_use_protect_activation");

        // Registered with no section heading, just like the first name in registerEvents.
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_all_power_dialog");

        //各页面的打开
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_splash_page");
        // The page block here runs to the physics-back wallpaper name and holds 23 names.
        // registerEvents holds the same 23, but it registers the last five of them only after its
        // random style block.
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_hot_splash_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_wifi_main_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_baidu_alliance_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_kuaishou_video_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_mine_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_permission_repair_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_current_connection_wifi_details_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_ad_cleaned_style1_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_ad_cleaned_style2_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_wifi_details_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_net_speed_test_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_anti_rub_net_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_deep_clean_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_powerful_acceleration_pages");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_mobile_phone_cooling_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_native_ad_error_style1_baidu_alliance_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_native_ad_error_style2_baidu_alliance_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_native_ad_error_complete_back__baidu_alliance_page");
        // The three wallpaper preview names after this one are separate events: the preview page
        // itself, leaving it with a back action, and leaving it with the physical back key.
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_wallpaper_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_preview_wallpaper_page");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_preview_wallpaper_page_back");
        EventInit.getInstance().getEventManager().addDelayEvent("app_show_preview_wallpaper_page_physics_back");

        //外部页面的展示
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_wifi_connected");
        // The twelve outer display names are spelled the same in both register methods, character
        // for character, so the delayed and regular entries refer to the same strings.
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_wifi_disconnection");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_app_install");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_app_uninstall");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_battery_low ");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_lock_screen");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_recharge");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_baidu_alliance_lock_screen");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_wifi_disconnection_data_net");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_app_out_animation_clean");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_app_out_animation_wifi_accelerate");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_app_out_animation_wifi_connect_disconnect");

        //外部随机样式的展示
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_1");
        // The random style names are numbered 1 to 14 with no gaps in both lists; a new style
        // number has to be added here and in registerEvents to keep the two lists the same.
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_2");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_3");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_4");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_5");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_6");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_7");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_8");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_9");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_10");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_11");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_12");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_13");
        EventInit.getInstance().getEventManager().addDelayEvent("app_outer_show_random_style_14");

        //各功能的执行
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_wifi_speed_up");
        // The seven feature names match the seven in registerEvents and appear in the same order.
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_powerful_acceleration");
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_deep_cleaning");
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_net_speed_test");
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_anti_rubbing_net");
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_mobile_phone_cooling");
        EventInit.getInstance().getEventManager().addDelayEvent("app_execute_set_wallpaper");

        //各项权限
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_read_write_status");
        // The eight permission names are the same set, in the same order, as the permission block
        // in registerEvents.
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_read_phone_state");
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_access_fine_location");
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_right_to_use_notice");
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_notice_bar");
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_usage_access");
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_show_on_top_of_other_applications");
        EventInit.getInstance().getEventManager().addDelayEvent("app_power_permission_background_pop_up");

        //广告的请求、曝光和点击
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_start_native_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_success_native_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_fail_native_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_native_ad_exposure");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_start_feed_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_success_feed_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_fail_feed_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_feed_ad_exposure");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_start_full_video_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_success_full_video_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_fail_full_video_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_full_video_ad_exposure");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_start_splash_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_success_splash_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_fail_splash_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_splash_ad_exposure");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_start_reward_video_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_success_reward_video_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_fail_reward_video_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_reward_video_ad_exposure");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_start_plug_screen_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_success_plug_screen_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_request_fail_plug_screen_ad");
        EventInit.getInstance().getEventManager().addDelayEvent("ad_plug_screen_ad_exposure");
        // Clicks are recorded under one name for all formats, while requests and exposures are
        // split by format.
        EventInit.getInstance().getEventManager().addDelayEvent("ad_click_on_ad");

    }

    /**
     * Passes 95 names to addEvent. That is the 91 delayed names plus the four activation and start
     * names that registerInstantEvents also adds (91 + 4 = 95), so this list covers both of the
     * other groups.
     */
    public void registerEvents() {
        // The delayed list opens with the protect activation name before this one. Here that name
        // moves to the activation block at the end of the method.
        EventInit.getInstance().getEventManager().addEvent("app_show_all_power_dialog");

        //各页面的打开
        EventInit.getInstance().getEventManager().addEvent("app_show_splash_page");
        // This page block holds 18 names, ending with the second styled error page. The five
        // remaining page names from the delayed list are registered after the random styles.
        EventInit.getInstance().getEventManager().addEvent("app_show_hot_splash_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_wifi_main_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_baidu_alliance_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_kuaishou_video_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_mine_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_permission_repair_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_current_connection_wifi_details_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_ad_cleaned_style1_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_ad_cleaned_style2_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_wifi_details_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_net_speed_test_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_anti_rub_net_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_deep_clean_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_powerful_acceleration_pages");
        EventInit.getInstance().getEventManager().addEvent("app_show_mobile_phone_cooling_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_native_ad_error_style1_baidu_alliance_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_native_ad_error_style2_baidu_alliance_page");

        //外部页面的展示
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_wifi_connected");
        // Outer display names match the delayed block one for one, in the same order.
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_wifi_disconnection");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_app_install");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_app_uninstall");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_battery_low ");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_lock_screen");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_recharge");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_baidu_alliance_lock_screen");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_wifi_disconnection_data_net");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_app_out_animation_clean");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_app_out_animation_wifi_accelerate");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_app_out_animation_wifi_connect_disconnect");

        //外部随机样式的展示
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_1");
        // The fourteen style names match the delayed block, so both methods cover styles 1 to 14.
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_2");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_3");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_4");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_5");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_6");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_7");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_8");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_9");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_10");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_11");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_12");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_13");
        EventInit.getInstance().getEventManager().addEvent("app_outer_show_random_style_14");

        // These five page names finish the 23-name page set from the delayed list. Only their
        // place in the call order differs, and the set of names is the same.
        EventInit.getInstance().getEventManager().addEvent("app_show_native_ad_error_complete_back__baidu_alliance_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_wallpaper_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_preview_wallpaper_page");
        EventInit.getInstance().getEventManager().addEvent("app_show_preview_wallpaper_page_back");
        EventInit.getInstance().getEventManager().addEvent("app_show_preview_wallpaper_page_physics_back");

        //各功能的执行
        EventInit.getInstance().getEventManager().addEvent("app_execute_wifi_speed_up");
        // The feature names match the delayed block in content and order.
        EventInit.getInstance().getEventManager().addEvent("app_execute_powerful_acceleration");
        EventInit.getInstance().getEventManager().addEvent("app_execute_deep_cleaning");
        EventInit.getInstance().getEventManager().addEvent("app_execute_net_speed_test");
        EventInit.getInstance().getEventManager().addEvent("app_execute_anti_rubbing_net");
        EventInit.getInstance().getEventManager().addEvent("app_execute_mobile_phone_cooling");
        EventInit.getInstance().getEventManager().addEvent("app_execute_set_wallpaper");

        //各项权限
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_read_write_status");
        // Permission names are identical to the delayed block, so the regular and delayed groups
        // track the same eight permissions.
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_read_phone_state");
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_access_fine_location");
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_right_to_use_notice");
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_notice_bar");
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_usage_access");
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_show_on_top_of_other_applications");
        EventInit.getInstance().getEventManager().addEvent("app_power_permission_background_pop_up");

        //广告的请求、曝光和点击
        EventInit.getInstance().getEventManager().addEvent("ad_request_start_native_ad");
        // The same six formats × four steps plus one click, 25 names in all, as in the delayed ad
        // block.
        EventInit.getInstance().getEventManager().addEvent("ad_request_success_native_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_fail_native_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_native_ad_exposure");
        EventInit.getInstance().getEventManager().addEvent("ad_request_start_feed_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_success_feed_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_fail_feed_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_feed_ad_exposure");
        EventInit.getInstance().getEventManager().addEvent("ad_request_start_full_video_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_success_full_video_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_fail_full_video_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_full_video_ad_exposure");
        EventInit.getInstance().getEventManager().addEvent("ad_request_start_splash_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_success_splash_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_fail_splash_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_splash_ad_exposure");
        EventInit.getInstance().getEventManager().addEvent("ad_request_start_reward_video_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_success_reward_video_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_fail_reward_video_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_reward_video_ad_exposure");
        EventInit.getInstance().getEventManager().addEvent("ad_request_start_plug_screen_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_success_plug_screen_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_request_fail_plug_screen_ad");
        EventInit.getInstance().getEventManager().addEvent("ad_plug_screen_ad_exposure");
        EventInit.getInstance().getEventManager().addEvent("ad_click_on_ad");

        //用户激活与启动
        EventInit.getInstance().getEventManager().addEvent("app_use_first_activation");
        EventInit.getInstance().getEventManager().addEvent("app_use_retention_activation");
        EventInit.getInstance().getEventManager().addEvent("app_use_cold_start");
        EventInit.getInstance().getEventManager().addEvent("app_use_today_cold_start");
        // This is the only name registered both here and in registerDelayEvents but not in
        // registerInstantEvents.
        EventInit.getInstance().getEventManager().addEvent("app_use_protect_activation");

    }

    /**
     * Passes four names to addInstantEvent, each also registered in registerEvents and none in
     * registerDelayEvents. The protect activation name from the same block in registerEvents is
     * left out of this group.
     */
    public void registerInstantEvents() {
        //用户激活与启动的即时统计
        EventInit.getInstance().getEventManager().addInstantEvent("app_use_first_activation");
        // These names are in the same order as the first four entries of the activation block in
        // registerEvents.
        EventInit.getInstance().getEventManager().addInstantEvent("app_use_retention_activation");
        EventInit.getInstance().getEventManager().addInstantEvent("app_use_cold_start");
        EventInit.getInstance().getEventManager().addInstantEvent("app_use_today_cold_start");
    }
}
