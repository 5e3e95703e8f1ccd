package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;


import com.seldeno.next.ad.activity.CleanedActivity;
import com.seldeno.next.application.NextApplication;
import com.xyz.event.EventCar;
import com.xyz.event.EventInit;
import com.xyz.event.common.TaskManager;
import com.xyz.event.common.Worker;
import com.xyz.event.utils.ShareUtil;
import com.xyz.event.utils.SystemUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Event reporting through the analytics stand-in's log, the analytics uid and the once-only
 * permission events.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    private static final String ANDROID_ID = "9774d56d682e549c";

    /**
     * The app with the device's ANDROID_ID set and the analytics SDK's worker thread held, so the
     * uid arrives only when the test lets it.
     */
    public static class LateUidApp extends NextApplication {
        final CountDownLatch uidHeld = new CountDownLatch(1);

        @Override
        public void onCreate() {
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
            TaskManager.getInstance().run(new Worker() {
                @Override
                public void work() {
                    try {
                        uidHeld.await(60, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            });
            super.onCreate();
        }
    }

    /**
     * The app on a later launch: the uid of an earlier one is stored.
     */
    public static class StoredUidApp extends NextApplication {
        @Override
        public void onCreate() {
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
            ShareUtil.getInstance(this).setParam("sdkUID", "uid-of-an-earlier-launch");
            super.onCreate();
        }
    }

    private static List<String> events(Driver d) throws Exception {
        List<String> names = new ArrayList<>();
        File log = new File(d.app.getFilesDir(), EventCar.LOG_FILE_NAME);
        if (log.exists()) {
            for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
                names.add(new JSONObject(line).getString("name"));
            }
        }
        return names;
    }

    private static List<String> only(List<String> names, String... kept) {
        List<String> out = new ArrayList<>(names);
        out.retainAll(Arrays.asList(kept));
        return out;
    }

    /** Waits until the analytics SDK's worker thread has run what was queued before. */
    private static void drainTaskManager() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        TaskManager.getInstance().run(new Worker() {
            @Override
            public void work() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void splashMainSettingsAndWifiDetailPagesAreLoggedInOrder() throws Exception {
        Driver d = new Driver().wifiOn(true)
                .wifiScan("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2437)
                .wifiConnected("HomeNet", "00:11:22:33:44:55", "192.168.1.5", -50);
        d.start().waitMs(3000);
        d.click("ll_setting_div").waitMs(600).click("ll_wifi").waitMs(600).click("tv_status_title");
        assertEquals(Arrays.asList("app_show_splash_page", "app_show_wifi_main_page",
                        "app_show_baidu_alliance_page", "app_show_wifi_main_page",
                        "app_show_current_connection_wifi_details_page"),
                only(events(d), "app_show_splash_page", "app_show_wifi_main_page",
                        "app_show_baidu_alliance_page", "app_show_current_connection_wifi_details_page"));
    }

    @Test
    @Config(application = LateUidApp.class)
    public void splashPollsTheUidDerivedFromTheDeviceAndThenReportsItsPage() throws Exception {
        Driver d = new Driver();
        d.start().waitMs(2500);
        assertEquals("", EventInit.getInstance().getSdkUid());
        assertFalse(events(d).contains("app_show_splash_page"));

        long before = System.currentTimeMillis() / 1000;
        ((LateUidApp) d.app).uidHeld.countDown();
        drainTaskManager();
        long after = System.currentTimeMillis() / 1000;
        String uid = EventInit.getInstance().getSdkUid();
        String hash = md5(ANDROID_ID + "_" + SystemUtil.getMacAddress() + "_" + Build.BRAND + "_" + Build.MODEL);
        assertTrue(uid, uid.startsWith(hash + "_"));
        long seconds = Long.parseLong(uid.substring(hash.length() + 1));
        assertTrue(uid, seconds >= before && seconds <= after);

        d.waitMs(2000);
        assertTrue(events(d).toString(), events(d).contains("app_show_splash_page"));
    }

    @Test
    @Config(application = StoredUidApp.class)
    public void storedUidIsKeptWithoutANewLookup() throws Exception {
        Driver d = new Driver();
        d.start().waitMs(600);
        drainTaskManager();
        assertEquals("uid-of-an-earlier-launch", EventInit.getInstance().getSdkUid());
    }

    @Test
    public void permissionEventsGoOutOnceEachAndOnlyOnceGranted() throws Exception {
        Driver d = new Driver().grant(Manifest.permission.ACCESS_FINE_LOCATION)
                .grant(Manifest.permission.ACCESS_COARSE_LOCATION)
                .grant(Manifest.permission.READ_PHONE_STATE);
        String[] permissionEvents = {"app_power_permission_access_fine_location",
                "app_power_permission_read_phone_state", "app_power_permission_read_write_status"};
        // The cleaned page, which the app-out animation opens, reports the three on each resume.
        d.startActivity(new Intent(d.app, CleanedActivity.class).putExtra("title", "清理完成"));
        d.home().returnToApp();
        assertEquals(Arrays.asList(permissionEvents[0], permissionEvents[1]), only(events(d), permissionEvents));

        d.grant(Manifest.permission.READ_EXTERNAL_STORAGE).grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.home().returnToApp().home().returnToApp();
        assertEquals(Arrays.asList(permissionEvents), only(events(d), permissionEvents));
    }
}
