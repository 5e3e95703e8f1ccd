package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.lanlevio.wifimaster.view.activity.AnimationActivity;
import com.lanlevio.wifimaster.view.activity.CoolingActivity;
import com.renbera.ClearAnimation;
import com.renbera.CoolingAnimation;
import com.renbera.PowerfulAccelerationAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.List;

/**
 * Phone acceleration and CPU cooling from their tiles, and the animation-only screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccelerateCoolingTest {

    private static Driver withThreeApps() {
        return new Driver().app("com.example.alpha", "Alpha").app("com.example.beta", "Beta").app("com.example.gamma", "Gamma");
    }

    private static int checkIcon(Driver d, String label) {
        ImageView check = d.find(label).findViewById(R.id.iv_check_status);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void accelerationListsAppsTickedAndResultCountsTheTickedOnes() {
        Driver d = withThreeApps();
        SpeedUpResultTest.Seen seen = SpeedUpResultTest.Seen.on(d);
        d.start().waitMs(3000).click("v_function_2");
        assertEquals(AnimationActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("发现3个应用正在后台运行", "Alpha", "Beta", "Gamma")));
        for (String app : Arrays.asList("Alpha", "Beta", "Gamma")) {
            assertEquals(app, R.drawable.ic_fast_items_select, checkIcon(d, app));
        }

        d.click("Beta");
        assertEquals(R.drawable.ic_fast_items_unselect, checkIcon(d, "Beta"));
        d.waitMs(600).click("btn_acc").waitMs(3000);
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("已加速2个应用", "手机运行速度已提升")));
        assertEquals(Arrays.asList("AnimationActivity", "result 已加速2个应用 | 手机运行速度已提升",
                "ExitActivity page_from=", "ExitActivity closed"), seen.events);
    }

    @Test
    public void autoAccelerationPressesByItselfForEveryTickedApp() {
        Driver d = withThreeApps();
        d.startActivity(new Intent(d.app, AnimationActivity.class).putExtra("IS_AUTO", true)).waitMs(5000);
        assertTrue(d.texts().toString(), d.texts().contains("已加速3个应用"));
    }

    @Test
    public void autoAccelerationTappedBeforeThePulseEndsStillCountsEveryTickedApp() {
        // Paused frames leave the clock to the test, so the tap lands before the pulse ends.
        ShadowChoreographer.setPaused(true);
        try {
            Driver d = withThreeApps();
            d.startActivity(new Intent(d.app, AnimationActivity.class).putExtra("IS_AUTO", true)).waitMs(600);
            d.click("btn_acc").waitMs(5000);
            assertTrue(d.texts().toString(), d.texts().contains("已加速3个应用"));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void coolingAt38_5ShowsTheHighBandAndEndsOnItsResult() {
        Driver d = withThreeApps().battery(38.5f);
        SpeedUpResultTest.Seen seen = SpeedUpResultTest.Seen.on(d);
        d.start().waitMs(3000).click("v_function_3").waitMs(3000);
        assertEquals(CoolingActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("手机温度偏高，建议立即降温", "Alpha", "Beta", "Gamma")));

        d.click("btn_cooling").waitMs(3000);
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("降温完成", "已关闭发热应用，手机温度正在下降")));
        assertEquals(Arrays.asList("CoolingActivity", "result 降温完成 | 已关闭发热应用，手机温度正在下降",
                "ExitActivity page_from=", "ExitActivity closed"), seen.events);
    }

    @Test
    public void coolingSubtitleFollowsTheTemperatureBands() {
        Driver d = new Driver();
        float[] celsius = {29.9f, 30f, 40f, 0f};
        String[] subtitle = {"手机温度正常，降温后更流畅", "手机温度偏高，建议立即降温", "手机温度过高，请立即降温",
                "手机温度偏高，建议立即降温"};
        for (int i = 0; i < celsius.length; i++) {
            d.battery(celsius[i]).startActivity(new Intent(d.app, CoolingActivity.class)).waitMs(1500);
            List<String> texts = d.texts();
            assertTrue(celsius[i] + " °C: " + texts, texts.contains(subtitle[i]));
            d.back();
        }
    }

    @Test
    public void animationOnlyScreensEndOnTheirResult() {
        Driver d = new Driver();
        SpeedUpResultTest.Seen seen = SpeedUpResultTest.Seen.on(d);
        d.startActivity(new Intent(d.app, ClearAnimation.class).putExtra("garbage_size", 120));
        assertTrue(d.texts().toString(), d.texts().contains("垃圾文件120M"));
        d.waitMs(6000);
        assertEquals(ClearAnimation.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().contains("已加速1个应用"));
        d.back();
        for (Class<?> screen : Arrays.asList(CoolingAnimation.class, PowerfulAccelerationAnimation.class)) {
            d.startActivity(new Intent(d.app, screen)).waitMs(3000);
            assertEquals(screen, d.top().getClass());
            assertTrue(d.texts().toString(), d.texts().contains("已加速1个应用"));
            d.back();
        }
        String result = "result 已加速1个应用 | 手机运行速度已提升";
        assertEquals(Arrays.asList("ClearAnimation", result, "FinishActivity page_from=page_from_picture_clean", "FinishActivity 清理成功", "FinishActivity closed",
                "CoolingAnimation", result, "ExitActivity page_from=", "ExitActivity closed",
                "PowerfulAccelerationAnimation", result, "ExitActivity page_from=", "ExitActivity closed"), seen.shown());
    }
}
