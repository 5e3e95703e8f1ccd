package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi home (page 0): the nearby list without the connected network, the status card, the header
 * subtitle and permission icon, WiFi off, and forgetting the connected network.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiHomeTest {
    static final String OPEN = "OpenCafe";
    static final String WPA2 = "Office";
    static final String HOME = "Home";


    /** Three networks nearby, connected to HOME; the app started on page 0. */
    static Driver homeWithThreeNetworks(int homeLevel) throws Exception {
        return homeWithThreeNetworks(new Driver(), homeLevel);
    }

    static Driver homeWithThreeNetworks(Driver d, int homeLevel) throws Exception {
        d.wifiOn(true)
                .wifiScan(OPEN, "02:00:00:00:00:01", "[ESS]", -50, 2412)
                .wifiScan(WPA2, "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -70, 2437)
                .wifiScan(HOME, "02:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", homeLevel, 2462);
        d.wifiConnected(HOME, "02:00:00:00:00:03", "127.0.0.5", homeLevel);
        d.start().waitMs(3000);
        return d;
    }

    static WifiManager wifi(Driver d) {
        return (WifiManager) d.app.getSystemService(Context.WIFI_SERVICE);
    }

    static void networkState(Driver d, NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
        d.broadcast(intent);
    }

    static View view(Driver d, int parentId, int id) {
        return d.top().findViewById(parentId).findViewById(id);
    }

    static String text(Driver d, int parentId, int id) {
        return ((TextView) view(d, parentId, id)).getText().toString();
    }

    static int drawableRes(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The nearby list's row views, top to bottom. */
    static List<View> rows(Driver d) {
        RecyclerView list = (RecyclerView) view(d, R.id.fragment_wifi_list, R.id.recycler_view);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static List<String> rowNames(Driver d) {
        List<String> out = new ArrayList<>();
        for (View row : rows(d)) {
            out.add(((TextView) row.findViewById(R.id.tv_wifi_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void listShowsTheOtherNetworksAndCardTheConnectedOne() throws Exception {
        Driver d = homeWithThreeNetworks(-60);
        assertEquals("[" + OPEN + ", " + WPA2 + "]", rowNames(d).toString());
        assertEquals("已连接WiFi", text(d, R.id.fragment_wifi_status, R.id.tv_status_title));
        assertEquals(HOME, text(d, R.id.fragment_wifi_status, R.id.tv_status_subtitle));
        assertEquals("88%", text(d, R.id.fragment_wifi_status, R.id.tv_strength_title));
        assertEquals("立即加速", text(d, R.id.fragment_wifi_status, R.id.btn_speedup_or_open));
        assertEquals("WiFi已连接，安心上网", text(d, R.id.view_pager, R.id.tv_app_subtitle));
    }

    @Test
    public void rowIconFollowsSignalTierAndLock() throws Exception {
        Driver d = new Driver().wifiOn(true);
        int[] levels = {-54, -55, -56, -66, -67, -77, -78, -101};
        for (int level : levels) {
            d.wifiScan("L" + level, "02:00:00:00:01:" + (-level), "[WPA2-PSK-CCMP][ESS]", level, 2412);
        }
        d.wifiScan("open-56", "02:00:00:00:02:56", "[ESS]", -56, 2412);
        d.start().waitMs(3000);
        int[] expected = {R.drawable.ic_home_wifi_lock_4, R.drawable.ic_home_wifi_lock_4,
                R.drawable.ic_home_wifi_lock_3, R.drawable.ic_home_wifi_lock_3,
                R.drawable.ic_home_wifi_lock_2, R.drawable.ic_home_wifi_lock_2,
                R.drawable.ic_home_wifi_lock_1, R.drawable.ic_home_wifi_lock_1};
        List<String> names = rowNames(d);
        List<View> rows = rows(d);
        for (int i = 0; i < levels.length; i++) {
            View row = rows.get(names.indexOf("L" + levels[i]));
            assertEquals("level " + levels[i], expected[i], drawableRes((ImageView) row.findViewById(R.id.iv_wifi_strength)));
        }
        View open = rows.get(names.indexOf("open-56"));
        assertEquals(R.drawable.ic_home_wifi_unlock_3, drawableRes((ImageView) open.findViewById(R.id.iv_wifi_strength)));
    }

    @Test
    public void cardIconAndStrengthFollowTheConnectedSignal() throws Exception {
        Driver d = homeWithThreeNetworks(-60);
        int[] levels = {-54, -55, -56, -66, -67, -77, -78, -99, -101};
        int[] icons = {R.drawable.img_home_wifi_004, R.drawable.img_home_wifi_004,
                R.drawable.img_home_wifi_003, R.drawable.img_home_wifi_003,
                R.drawable.img_home_wifi_002, R.drawable.img_home_wifi_002,
                R.drawable.img_home_wifi_001, R.drawable.img_home_wifi_001, R.drawable.img_home_wifi_001};
        String[] percents = {"100%", "100%", "97%", "75%", "73%", "51%", "48%", "2%", "0%"};
        for (int i = 0; i < levels.length; i++) {
            List<android.net.wifi.ScanResult> results = new ArrayList<>(wifi(d).getScanResults());
            results.get(2).level = levels[i];
            shadowOf(wifi(d)).setScanResults(results);
            d.broadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            ImageView icon = (ImageView) view(d, R.id.fragment_wifi_status, R.id.iv_status);
            assertEquals("level " + levels[i], icons[i], drawableRes(icon));
            assertEquals("level " + levels[i], percents[i], text(d, R.id.fragment_wifi_status, R.id.tv_strength_title));
        }
    }

    @Test
    public void disconnectTurnsHeaderAndCardAndBringsTheNetworkBackToTheList() throws Exception {
        Driver d = homeWithThreeNetworks(-60);
        WifiInfo connected = wifi(d).getConnectionInfo();
        shadowOf(wifi(d)).setConnectionInfo(ShadowWifiInfo.newInstance());
        networkState(d, NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertEquals("WiFi未连接，连接后畅享网络", text(d, R.id.view_pager, R.id.tv_app_subtitle));
        assertEquals("未连接WiFi", text(d, R.id.fragment_wifi_status, R.id.tv_status_title));
        assertEquals("[" + OPEN + ", " + HOME + ", " + WPA2 + "]", rowNames(d).toString());
        shadowOf(wifi(d)).setConnectionInfo(connected);
        networkState(d, NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        assertEquals("WiFi已连接，安心上网", text(d, R.id.view_pager, R.id.tv_app_subtitle));
        assertEquals("[" + OPEN + ", " + WPA2 + "]", rowNames(d).toString());
    }

    @Test
    public void locationOffShowsGpsTipAndPullToRefreshRescansOnceItIsOn() throws Exception {
        Driver d = new Driver().wifiOn(true).grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) d.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        d.start().waitMs(3000);
        assertEquals("定位服务未开启", text(d, R.id.fragment_wifi_list, R.id.tv_tip_title));
        assertTrue(view(d, R.id.fragment_wifi_list, R.id.ll_disconnect).isShown());
        SmartRefreshLayout refresh = (SmartRefreshLayout) view(d, R.id.view_pager, R.id.refresh_layout);
        d.newToasts();
        refresh.autoRefresh();
        d.waitMs(1500);
        assertEquals("[App需要打开定位权限扫描附近WiFi!]", d.newToasts().toString());

        shadowOf(location).setLocationEnabled(true);
        d.wifiScan(OPEN, "02:00:00:00:00:01", "[ESS]", -50, 2412).idle();
        assertEquals("[]", rowNames(d).toString());
        refresh.autoRefresh();
        d.waitMs(1500);
        assertEquals("[]", d.newToasts().toString());
        assertFalse(view(d, R.id.fragment_wifi_list, R.id.ll_disconnect).isShown());
        assertEquals("[" + OPEN + "]", rowNames(d).toString());
    }

    @Test
    public void wifiOffShowsTipAndOpenNowTurnsItOn() throws Exception {
        Driver d = new Driver().wifiOn(false)
                .wifiScan(OPEN, "02:00:00:00:00:01", "[ESS]", -50, 2412);
        d.start().waitMs(3000);
        assertEquals("WiFi已关闭", text(d, R.id.fragment_wifi_status, R.id.tv_status_title));
        assertTrue(view(d, R.id.fragment_wifi_list, R.id.ll_disconnect).isShown());
        assertEquals("WiFi已关闭", text(d, R.id.fragment_wifi_list, R.id.tv_tip_title));
        assertEquals("开启WiFi后即可查看附近的WiFi", text(d, R.id.fragment_wifi_list, R.id.tv_tip_sub_title));
        assertTrue(rowNames(d).isEmpty());
        d.waitMs(600).click("立即开启");
        assertTrue(wifi(d).isWifiEnabled());
        assertEquals("未连接WiFi", text(d, R.id.fragment_wifi_status, R.id.tv_status_title));
        assertFalse(view(d, R.id.fragment_wifi_list, R.id.ll_disconnect).isShown());
        assertEquals("[" + OPEN + "]", rowNames(d).toString());
    }

    @Test
    public void permissionIconShowsWhileARepairPermissionIsMissing() throws Exception {
        Driver d = new Driver();
        ShadowSettings.setCanDrawOverlays(true);
        d.start().waitMs(3000);
        // Notification access (a NotificationListener of this app) is still off.
        assertTrue(view(d, R.id.view_pager, R.id.iv_permissions).isShown());
        Settings.Secure.putString(d.app.getContentResolver(), "enabled_notification_listeners",
                d.app.getPackageName() + "/com.lanlevio.wifimaster.service.NotificationListener");
        d.home().returnToApp();
        assertFalse(view(d, R.id.view_pager, R.id.iv_permissions).isShown());
    }

    @Test
    public void forgetRemovesTheSavedConnectedNetworkElseOffersThePicker() throws Exception {
        Driver d = new Driver();
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"" + HOME + "\"";
        wifi(d).addNetwork(saved);
        d = homeWithThreeNetworks(d, -60);
        d.waitMs(600).click("tv_status_title");
        assertTrue(d.fragments().toString(), d.fragments().contains("WifiDetailFragment"));
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.contains("IP地址") && texts.contains("127.0.0.5"));
        assertTrue(texts.toString(), texts.contains("连接速度") && texts.contains("72 Mbps"));
        d.waitMs(600).click("取消保存");
        assertTrue(wifi(d).getConfiguredNetworks().isEmpty());
        assertFalse(d.fragments().contains("WifiDetailFragment"));

        // Still on it, now with no configuration this app may remove.
        d.waitMs(600).click("tv_status_title").waitMs(600).click("取消保存");
        assertTrue(d.texts().toString(), d.texts().contains("无法取消保存"));
        d.waitMs(600).click("立即前往");
        assertTrue(d.describe().contains("android.net.wifi.PICK_WIFI_NETWORK"));
        assertFalse(d.texts().contains("无法取消保存"));
    }
}
