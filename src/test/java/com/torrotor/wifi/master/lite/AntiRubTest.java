package com.torrotor.wifi.master.lite;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.lanlevio.wifimaster.view.activity.WifiAntiRubNetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The device scan, connected on 127.0.0.2/29: every address it probes is on this machine, and
 * every loopback address answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiRubTest {

    private static Driver connected() throws Exception {
        return new Driver().wifiOn(true).wifiConnected("HomeNet", "00:11:22:33:44:55", "127.0.0.2", -50);
    }

    private static void untilResult(Driver d) {
        for (int i = 0; i < 100 && !d.fragments().contains("CommonCleanResultFragment"); i++) {
            d.waitMs(100);
        }
        if (!d.fragments().contains("CommonCleanResultFragment")) {
            fail(d.describe());
        }
    }

    /** Records each text that the scanning screen's device count shows. */
    private static List<String> shownCounts(Driver d) {
        List<String> counts = new ArrayList<>();
        d.app.registerActivityLifecycleCallbacks(new Callbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof WifiAntiRubNetActivity) {
                    ((TextView) activity.findViewById(R.id.tv_scanned_devices)).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            counts.add(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
            }
        });
        return counts;
    }

    private static TextView endingWith(View v, String tail) {
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(tail)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = endingWith(((ViewGroup) v).getChildAt(i), tail);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void antiRubFromStatusCardCountsEachAnsweringHostThenShowsResultAndDeviceList() throws Exception {
        Driver d = connected();
        List<String> counts = shownCounts(d);
        d.start().waitMs(3000);
        d.newToasts();
        d.click("v_anti_rub_net");
        assertEquals(WifiAntiRubNetActivity.class, d.top().getClass());
        untilResult(d);

        assertEquals("[正在扫描网络中的设备，请稍候]", d.newToasts().toString());
        assertEquals(asList("已发现 0 台设备", "已发现 1 台设备", "已发现 2 台设备", "已发现 3 台设备",
                "已发现 4 台设备", "已发现 5 台设备", "已发现 6 台设备"), counts);
        assertTrue(d.texts().contains("共有 6 台设备连接"));
        TextView subtitle = endingWith(d.top().getWindow().getDecorView(), "查看设备列表");
        // The SSID may come quoted, as WifiInfo gives it.
        assertEquals("当前WiFi：HomeNet，查看设备列表", subtitle.getText().toString().replace("\"", ""));

        ClickableSpan[] link = ((Spanned) subtitle.getText()).getSpans(0, subtitle.length(), ClickableSpan.class);
        assertEquals("查看设备列表", subtitle.getText().subSequence(
                ((Spanned) subtitle.getText()).getSpanStart(link[0]), subtitle.length()).toString());
        link[0].onClick(subtitle);
        d.waitMs(600);
        assertTrue(d.fragments().toString(), d.fragments().contains("WifiAntiRubDeviceListFragment"));

        ViewGroup rows = d.top().findViewById(R.id.fl_device_list).findViewById(R.id.recycler_view);
        Map<String, Integer> icons = new TreeMap<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            ImageView icon = row.findViewById(R.id.iv_device_type);
            icons.put(((TextView) row.findViewById(R.id.tv_device_name)).getText().toString(),
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        Map<String, Integer> expected = new TreeMap<>();
        for (int host = 1; host <= 6; host++) {
            expected.put("127.0.0." + host, host == 2 ? R.drawable.ic_device_list_phone : R.drawable.ic_device_list_others);
        }
        assertEquals(expected, icons);
    }

    /** The addresses that a scan on a new screen found, in order. */
    private static List<String> scanned(Driver d) {
        d.startActivity(new Intent(d.app, WifiAntiRubNetActivity.class));
        untilResult(d);
        List<String> names = new ArrayList<>();
        for (HostBean host : ((WifiAntiRubNetActivity) d.top()).hostList) {
            names.add(host.name);
        }
        names.sort(null);
        return names;
    }

    @Test
    public void scanRangeFollowsThePrefixFromSettingsOrTheSettingsRange() throws Exception {
        Driver d = connected();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(d.app);

        // Below /31 the network and broadcast addresses are left out; the range is saved.
        prefs.edit().putBoolean("cidr_custom", true).putString("cidr", "30").commit();
        assertEquals(asList("127.0.0.1", "127.0.0.2"), scanned(d));
        assertEquals("127.0.0.1", prefs.getString("ip_start", null));
        assertEquals("127.0.0.2", prefs.getString("ip_end", null));

        // A /31 keeps both of its addresses.
        prefs.edit().putString("cidr", "31").commit();
        assertEquals(asList("127.0.0.2", "127.0.0.3"), scanned(d));

        prefs.edit().putBoolean("ip_custom", true).putString("ip_start", "127.0.0.3").putString("ip_end", "127.0.0.5").commit();
        assertEquals(asList("127.0.0.3", "127.0.0.4", "127.0.0.5"), scanned(d));
    }

    @Test
    public void notConnectedToastsScanErrorAndLeaves() {
        Driver d = new Driver().wifiOn(true);
        d.startActivity(new Intent(d.app, WifiAntiRubNetActivity.class));
        d.waitMs(300);
        assertEquals("[WiFi未连接，无法扫描设备]", d.newToasts().toString());
        assertFalse(d.top() instanceof WifiAntiRubNetActivity);
    }

    private abstract static class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
