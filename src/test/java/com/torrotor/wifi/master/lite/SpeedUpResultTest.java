package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanlevio.wifimaster.view.activity.CommonCleanResultActivity;
import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WiFi speed-up from the status card, and the result screen shared by every job with its hand-off
 * to the exit page.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpResultTest {

    @Test
    public void speedUpScoresOnFirstRunForTheCardThenLaterRunsSayAlreadyBest() throws Exception {
        Driver d = new Driver();
        Seen seen = Seen.on(d);
        d.wifiOn(true).wifiConnected("HomeNet", "00:11:22:33:44:55", "192.168.7.20", -50);
        d.start().waitMs(3000);
        Activity main = d.top();
        assertTrue(d.texts().toString(), d.texts().contains("当前网络可加速"));

        d.click("btn_speedup_or_open").waitMs(8000);
        assertEquals(WifiOptimizeActivity.class, d.top().getClass());
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.contains("WiFi加速完成"));
        Matcher m = Pattern.compile("网速提升(\\d+)%").matcher(texts.get(texts.indexOf("WiFi加速完成") + 1));
        assertTrue(texts.toString(), m.matches());
        int score = Integer.parseInt(m.group(1));
        assertTrue("score " + score, score >= 20 && score <= 49);
        assertEquals("已提速" + score + "%", ((TextView) main.findViewById(R.id.tv_speed_up)).getText().toString());
        assertEquals(Arrays.asList("WifiOptimizeActivity", "result WiFi加速完成 | 网速提升" + score + "%",
                "ExitActivity page_from=", "ExitActivity closed"), seen.events);

        d.back();
        assertEquals(MainActivity.class, d.top().getClass());
        d.waitMs(600).click("btn_speedup_or_open").waitMs(4000);
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("网络已是最佳状态", "刚刚已经加速过，无需重复加速")));
        assertEquals("已提速" + score + "%", ((TextView) main.findViewById(R.id.tv_speed_up)).getText().toString());
    }

    @Test
    public void cleanResultShowsSizeTitleAndAdFallbackThenHandsOffToTheFinishPage() {
        Driver d = new Driver();
        Seen seen = Seen.on(d);
        d.startActivity(new Intent(d.app, CommonCleanResultActivity.class)
                .putExtra("intent_key_clean_size", 5L * 1024 * 1024)
                .putExtra("intent_key_native_ad_desc", "native_deep_clean_result"));
        d.waitMs(2000);
        assertEquals(CommonCleanResultActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList(
                "已清理5.00MB垃圾", "手机已经很干净了，继续保持", "更多实用功能，敬请期待")));
        assertEquals(View.GONE, d.top().findViewById(R.id.ad_container).getVisibility());
        assertEquals(Arrays.asList("CommonCleanResultActivity", "result 已清理5.00MB垃圾 | 手机已经很干净了，继续保持",
                "FinishActivity page_from=page_from_picture_clean", "FinishActivity 清理成功", "FinishActivity closed"), seen.shown());

        d.back().startActivity(new Intent(d.app, CommonCleanResultActivity.class)
                .putExtra("intent_key_native_ad_desc", "native_deep_clean_result"));
        d.waitMs(2000);
        assertTrue(d.texts().toString(), d.texts().contains("清理完成"));
    }

    /**
     * What the app opened while the Driver ran (activities are started and finished within one
     * step when their animations end): each created activity, the exit page with its page_from and
     * its closing, and each result fragment's title and subtitle.
     */
    static final class Seen extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        final List<String> events = new ArrayList<>();

        /** The events without the bookkeeping marks. */
        List<String> shown() {
            List<String> out = new ArrayList<>();
            for (String e : events) {
                if (!e.startsWith("headline ")) {
                    out.add(e);
                }
            }
            return out;
        }

        static Seen on(Driver d) {
            Seen seen = new Seen();
            d.app.registerActivityLifecycleCallbacks(seen);
            return seen;
        }

        @Override
        public void onActivityCreated(@NonNull Activity a, Bundle b) {
            String name = a.getClass().getSimpleName();
            if (name.contains("Splash") || a instanceof MainActivity) {
                return;
            }
            events.add(name.equals("ExitActivity") || name.equals("FinishActivity")
                    ? name + " page_from=" + a.getIntent().getStringExtra("page_from") : name);
            if (a instanceof FragmentActivity) {
                ((FragmentActivity) a).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle b) {
            if (f instanceof CommonCleanResultFragment) {
                events.add("result " + ((TextView) v.findViewById(R.id.tv_title)).getText() + " | "
                        + ((TextView) v.findViewById(R.id.tv_subtitle)).getText());
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity a) {
            String name = a.getClass().getSimpleName();
            if (name.equals("ExitActivity") || name.equals("FinishActivity")) {
                events.add(name + " closed");
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity a) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity a) {
            if (a.getClass().getSimpleName().equals("FinishActivity") && !events.contains("headline " + a)) {
                events.add("headline " + a);
                events.add("FinishActivity " + ((TextView) a.findViewById(R.id.kd)).getText());
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity a) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {
        }
    }
}
