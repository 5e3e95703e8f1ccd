package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lanlevio.wifimaster.view.activity.AnimationActivity;
import com.lanlevio.wifimaster.view.activity.CoolingActivity;
import com.lanlevio.wifimaster.view.activity.DeepCleanActivity;
import com.lanlevio.wifimaster.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The function tiles on page 0 and opening a page by an intent to MainActivity with a source code.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionEntryTest {

    @Test
    public void tilesOpenDeepCleanOnlyWithStorageThenAccelerateAndCooling() {
        Driver d = new Driver();
        d.start().waitMs(3000);
        Activity main = d.top();
        d.newToasts();
        d.click("v_function_1");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        d.idle();
        assertEquals("[App需要授予存储权限深度清理!]", d.newToasts().toString());
        assertEquals(MainActivity.class, d.top().getClass());

        d.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE).waitMs(600).click("v_function_1");
        assertEquals(DeepCleanActivity.class, d.top().getClass());
        d.back().waitMs(600).click("v_function_2");
        assertEquals(AnimationActivity.class, d.top().getClass());
        d.back().waitMs(600).click("v_function_3");
        assertEquals(CoolingActivity.class, d.top().getClass());
    }

    @Test
    public void sourceCodeInIntentToMainOpensItsPage() {
        Driver d = new Driver();
        SpeedUpResultTest.Seen seen = SpeedUpResultTest.Seen.on(d);
        d.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.startActivity(toMain(d, 5)).waitMs(7000);
        assertEquals(CoolingActivity.class, d.top().getClass());
        assertTrue("cooling from an intent presses by itself: " + d.texts(), d.texts().contains("降温完成"));

        for (int source : new int[]{2, 4, 10, 7}) {
            d.back();
            assertEquals(MainActivity.class, d.top().getClass());
            d.startActivity(toMain(d, source));
        }
        List<String> opened = new ArrayList<>();
        for (String event : seen.events) {
            if (event.endsWith("Activity")) {
                opened.add(event);
            }
        }
        assertEquals(Arrays.asList("CoolingActivity", "AnimationActivity", "DeepCleanActivity", "WifiOptimizeActivity"), opened);
    }

    private static Intent toMain(Driver d, int source) {
        return new Intent(d.app, MainActivity.class).putExtra("intent_key_source", source);
    }
}
