package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity;
import com.seldeno.next.ad.activity.CleanedActivity;
import com.torrotor.wifi.master.app.lite.splash.HotSplashActivity;
import com.xyz.event.EventCar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad plumbing against the no-fill stand-ins: the hot splash on coming back from the
 * background and the lifecycle manager that holds it back, the native ad's fallback on the result
 * screen, and the full-screen video after cleaning.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String SHOWN_HOT_SPLASH = "shown: " + HotSplashActivity.class.getName();


    /** The sent events of that name (the analytics stand-in's log), as JSON lines. */
    static List<String> events(Driver d, String name) throws Exception {
        File log = new File(d.app.getFilesDir(), EventCar.LOG_FILE_NAME);
        List<String> out = new ArrayList<>();
        if (log.exists()) {
            for (String line : Files.readAllLines(log.toPath())) {
                if (line.contains("\"name\":\"" + name + "\"")) {
                    out.add(line);
                }
            }
        }
        return out;
    }

    /** Back to the app once HotSplashActivity.start's 2 s throttle (on the real clock) has passed. */
    private static String returnToApp(Driver d) {
        d.describe();
        Driver.sleepReal(2100);
        d.returnToApp();
        return d.describe();
    }

    @Test
    public void returnFromBackgroundShowsHotSplashThenTheScreenTheUserWasOn() throws Exception {
        Driver d = new Driver();
        d.start().waitMs(3000);
        Activity main = d.top();
        assertTrue(events(d, "app_show_hot_splash_page").isEmpty());

        d.home();
        String screen = returnToApp(d);
        assertTrue(screen, screen.contains(SHOWN_HOT_SPLASH));
        assertEquals(1, events(d, "ad_request_fail_splash_ad").size());
        assertSame(main, d.top());
        assertTrue(main.isResumed());
    }

    @Test
    public void hotSplashStaysAwayWhileSuppressedAndShowsAgainOnceCleared() throws Exception {
        Driver d = new Driver().wifiOn(true);
        d.wifiConnected("HomeNet", "02:00:00:00:00:01", "192.168.1.23", -50);
        d.start().waitMs(3000);
        // The optimize page suppresses the hot splash while it is shown and clears that on leaving.
        d.click("btn_speedup_or_open").waitMs(1000);
        assertEquals(WifiOptimizeActivity.class, d.top().getClass());

        d.home();
        String screen = returnToApp(d);
        assertFalse(screen, screen.contains(SHOWN_HOT_SPLASH));
        assertEquals(WifiOptimizeActivity.class, d.top().getClass());

        d.back();
        d.home();
        screen = returnToApp(d);
        assertTrue(screen, screen.contains(SHOWN_HOT_SPLASH));
        assertEquals(1, events(d, "app_show_hot_splash_page").size());
    }

    @Test
    public void cleanResultShowsTheAdFallbackWhenTheNativeAdHasNoFill() throws Exception {
        Driver d = new Driver();
        d.start().waitMs(3000);
        d.click("手机降温").waitMs(3000).click("一键降温");
        assertTrue(d.fragments().toString(), d.fragments().contains("CommonCleanResultFragment"));
        assertTrue(d.texts().toString(), d.texts().contains("更多实用功能，敬请期待"));
        assertNull(d.find("ad_container"));
        assertTrue(events(d, "ad_request_fail_native_ad").toString().contains("ad_source_common_clean_result"));
    }

    @Test
    public void fullScreenVideoOnLaterCleanedPagesAnswersNoFillAndThePageGoesOn() throws Exception {
        Driver d = new Driver();
        Intent cleaned = new Intent(d.app, CleanedActivity.class).putExtra("title", "清理完成").putExtra("info", "已清除垃圾");
        d.startActivity(cleaned);
        assertTrue(events(d, "ad_request_start_full_video_ad").isEmpty());
        d.click("layout_activity_cleaned_back");
        assertNull(d.top());

        d.startActivity(cleaned).waitMs(1000);
        assertFalse(events(d, "ad_request_start_full_video_ad").isEmpty());
        assertFalse(events(d, "ad_request_fail_full_video_ad").isEmpty());
        assertEquals(CleanedActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().contains("已清除垃圾"));
    }
}
