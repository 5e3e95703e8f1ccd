package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.seldeno.commonutils.GeometryUtils;
import com.seldeno.commonutils.LunarCalendar;
import com.seldeno.next.ad.activity.CleanedActivity;
import com.seldeno.next.ad.activity.CleanedNativeActivity;
import com.seldeno.next.ad.activity.scene.AppOutAnimationActivity;
import com.seldeno.next.ad.activity.scene.LockScreenActivity;
import com.seldeno.next.ad.activity.scene.RechargeActivity;
import com.seldeno.next.ad.activity.scene.SceneAppOutBottomAdActivity;
import com.seldeno.next.ad.random.widgets.floatview.FloatView;
import com.seldeno.next.ad.receiver.SceneReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The ad scenes that system events start through SceneReceiver: the lock screen, the charging
 * screen, the app-out card and the cleaned pages it leads to, and the float ad window.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static List<View> floatWindows(Driver d) {
        ShadowWindowManagerImpl wm = Shadow.extract(d.app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /** A quick swipe to the right across the middle of the screen. */
    private static void swipeRight(Activity activity) {
        long t = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        for (int x = 20; x <= 300; x += 40) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + x / 4, action, x, 400, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 300, 400, 0));
    }

    @Test
    public void screenOffShowsTheLockScreenWhoseEmptyFeedFallsBackToTheNativeSlot() throws Exception {
        Driver d = new Driver();
        d.broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(LockScreenActivity.class, d.top().getClass());
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.contains(today("yyyy年MM月dd日")));
        assertTrue(texts.toString(), texts.get(0).matches("\\d\\d:\\d\\d"));
        int speed = Integer.parseInt(texts.get(2));
        assertTrue(speed >= 5 && speed <= 50);
        assertTrue(texts.contains("手机变慢了，点击加速"));
        assertNotNull(((ImageView) d.find("iv_activity_lock_screen_bg")).getDrawable());
        // The feed stand-in answers no content: the list goes, the native slot is asked and has no fill.
        assertNull(d.find("layout_lock_list_root"));
        assertNull(d.find("ad_container"));
        assertTrue(AdsTest.events(d, "ad_request_fail_native_ad").toString().contains("ad_source_lock_screen"));

        swipeRight(d.top());
        d.waitMs(1000);
        assertNull(d.top());
    }

    /** The phone-speed number the lock screen draws. */
    @Implements(GeometryUtils.class)
    public static class FixedSpeed {
        static int value;

        @Implementation
        protected static int randomInt(int min, int max) {
            return value;
        }
    }

    @Test
    @Config(shadows = FixedSpeed.class)
    public void lockScreenSpeedBadgeIsBlueToFifteenRedYellowToThirtyFiveThenRed() {
        Driver d = new Driver();
        int[] speeds = {15, 16, 35, 36};
        int[] badges = {R.drawable.icon_lock_speed_blue, R.drawable.icon_lock_speed_red_yellow,
                R.drawable.icon_lock_speed_red_yellow, R.drawable.icon_lock_speed_red};
        for (int i = 0; i < speeds.length; i++) {
            FixedSpeed.value = speeds[i];
            d.broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            assertTrue(d.texts().contains(String.valueOf(speeds[i])));
            View badge = d.find("ll_lock_speed");
            assertEquals("speed " + speeds[i], badges[i], shadowOf(badge.getBackground()).getCreatedFromResId());
            d.top().finish();
            d.idle();
        }
    }

    @Test
    public void powerConnectedShowsChargingWithTheBatteryLevelAndDisconnectShowsFastChargeOff() {
        Driver d = new Driver().battery(31, 80);
        d.broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(RechargeActivity.class, d.top().getClass());
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(today("yyyy年MM月dd日"), today("EEEE"),
                "80", "80%", "快速充电中", "充满需3分钟")));
        assertTrue(texts.toString(), texts.contains(new LunarCalendar(new GregorianCalendar()).getLunarDate()));
        assertEquals(80, ((ProgressBar) d.find("progress_recharge_power")).getProgress());

        d.broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        texts = d.texts();
        assertTrue(texts.toString(), texts.contains("快充已断开"));
        assertFalse(texts.contains("快速充电中"));
    }

    @Test
    public void timeToFullIsTheMissingChargeOverFiftyThreeMilliampHoursAMinuteAtLeastOne() {
        Driver d = new Driver();
        int[] levels = {20, 99, 100};
        String[] shown = {"充满需15分钟", "充满需1分钟", "已充满"};
        for (int i = 0; i < levels.length; i++) {
            d.battery(30, levels[i]);
            d.broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            assertTrue(d.texts().toString(), d.texts().contains(shown[i]));
            d.top().finish();
            d.idle();
        }
    }

    @Test
    public void appOutCardClosesAfterTwoSecondsOrLeadsThroughTheAnimationToTheCleanedPage() {
        Driver d = new Driver();
        d.broadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        assertEquals(SceneAppOutBottomAdActivity.class, d.top().getClass());
        assertNull(d.find("iv_finsh_close"));
        d.waitMs(2000);
        d.click("iv_finsh_close");
        assertNull(d.top());

        d.broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.x")));
        d.click("一键清理");
        assertEquals(AppOutAnimationActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("正在清理…"));
        d.waitMs(3000);
        assertEquals(CleanedActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("清理完成", "已清除垃圾，节省手机空间", "暂无推荐内容")));
    }

    /** The card's title, subtitle, tip and button, then the animation its button opens. */
    private static void assertCard(Driver d, String title, String subtitle, String tip, String button, String animation) {
        assertEquals(SceneAppOutBottomAdActivity.class, d.top().getClass());
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.get(0).equals(title) && texts.get(1).equals(subtitle)
                && texts.get(2).matches(tip) && texts.get(3).equals(button));
        d.click(button);
        assertTrue(d.texts().toString(), d.texts().contains(animation));
        d.top().finish();
        d.idle();
    }

    @Test
    public void appOutCardTextsAndAnimationFollowTheEvent() throws Exception {
        Driver d = new Driver().wifiOn(true);
        ConnectivityManager cm = (ConnectivityManager) d.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        d.wifiConnected("HomeNet", "02:00:00:00:00:01", "192.168.1.23", -50).broadcast(connectivity);
        assertCard(d, "已成功连接无线网络", "HomeNet", "点击可提升([1-9]|1\\d|20)%的网速", "一键提速", "正在优化网络…");

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        d.broadcast(connectivity);
        assertCard(d, "已断开无线网络", "正在使用流量数据上网", "网络未达到最佳点击可提升([1-9]|1\\d|20)%的网速", "一键提速", "正在优化网络…");

        shadowOf(cm).setActiveNetworkInfo(null);
        d.broadcast(connectivity);
        assertCard(d, "已断开无线网络", "网络错误,无法访问数据", "请检查您的网络环境！", "无法加速", "正在检测网络…");

        d.broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.x")));
        assertCard(d, "软件安装", "发现程序安装", "清除垃圾，节省手机空间", "进行清理", "正在清理…");

        d.broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.x")));
        assertCard(d, "软件卸载", "点击清理残留文件", "清除垃圾，节省手机空间", "一键清理", "正在清理…");

        d.broadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        assertCard(d, "电量过低", "电量过低请及时充电", "点击开始极致快充保养电池", "电量保护", "正在优化…");

        // An update removes and adds the package again: no card.
        d.broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.x"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        assertNull(d.top());
    }

    @Test
    public void cleanedPagesShowTheirExtrasAndTheFallbackOfTheNativeAd() {
        Driver d = new Driver();
        d.startActivity(new Intent(d.app, CleanedActivity.class)
                .putExtra("title", "加速完成").putExtra("info", "手机已加速到最佳状态").putExtra("infoNum", "32%"));
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("加速完成", "32%", "手机已加速到最佳状态", "暂无推荐内容")));
        assertNull(d.find("ad_container"));
        d.click("返回");
        assertNull(d.top());

        d.startActivity(new Intent(d.app, CleanedNativeActivity.class));
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("清理完成", "暂无推荐内容")));
        assertNull(d.find("relayout_ad_div"));
        d.click("dialog_iv_close2");
        assertNull(d.top());
    }

    @Test
    public void floatAdShowsOnItsActionAndGoesWhenTheAdHasNoFill() throws Exception {
        Driver d = new Driver();
        d.app.sendBroadcast(new Intent(SceneReceiver.ACTION_SHOW_FLOAT_AD)
                .putExtra("subStyle", "random_self_style5").putExtra("adStyle", "float_native").putExtra("adKey", "float_key"));
        for (int i = 0; i < 10 && floatWindows(d).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, floatWindows(d).size());
        assertNotNull(floatWindows(d).get(0).findViewById(R.id.ad_container));
        d.idle();
        assertTrue(floatWindows(d).isEmpty());
        assertTrue(AdsTest.events(d, "ad_request_fail_native_ad").toString().contains("ad_random_style5_native_ad"));
    }

    @Test
    public void floatViewWithoutListenerDismissesItselfAfterFiveSeconds() {
        Driver d = new Driver();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            new FloatView(d.app, "float_native", "float_key", 5000).show();
            d.idle();
            clock.advanceTimeBy(5000, TimeUnit.MILLISECONDS);
            d.idle();
            assertEquals(1, floatWindows(d).size());
            clock.advanceTimeBy(30, TimeUnit.MILLISECONDS);
            d.idle();
            assertTrue(floatWindows(d).isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void lunarDateNamesMonthLeapMonthAndDay() {
        String[][] days = {
                {"2024-02-10", "农历正月初一"}, {"2024-02-09", "农历腊月三十"}, {"2025-01-28", "农历腊月廿九"},
                {"2023-03-22", "农历闰二月初一"}, {"2023-03-21", "农历二月三十"}, {"2020-06-11", "农历闰四月二十"},
                {"2024-09-17", "农历八月十五"}, {"2024-11-10", "农历十月初十"}, {"2024-12-01", "农历冬月初一"},
        };
        for (String[] day : days) {
            String[] ymd = day[0].split("-");
            GregorianCalendar date = new GregorianCalendar(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
            assertEquals(day[0], day[1], new LunarCalendar(date).getLunarDate());
        }
    }
}
