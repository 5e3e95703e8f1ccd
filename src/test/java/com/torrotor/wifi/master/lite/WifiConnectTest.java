package com.torrotor.wifi.master.lite;

import static com.torrotor.wifi.master.lite.WifiHomeTest.HOME;
import static com.torrotor.wifi.master.lite.WifiHomeTest.OPEN;
import static com.torrotor.wifi.master.lite.WifiHomeTest.WPA2;
import static com.torrotor.wifi.master.lite.WifiHomeTest.homeWithThreeNetworks;
import static com.torrotor.wifi.master.lite.WifiHomeTest.networkState;
import static com.torrotor.wifi.master.lite.WifiHomeTest.rowNames;
import static com.torrotor.wifi.master.lite.WifiHomeTest.text;
import static com.torrotor.wifi.master.lite.WifiHomeTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the nearby list → the network's details → connect: the password dialog for an
 * encrypted network, at once for an open one, then the wait for the connection state.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiConnectTest {

    /** The detail page's rows as "name=value". */
    private static List<String> detailRows(Driver d) {
        RecyclerView list = d.top().findViewById(R.id.fl_fragment_detail).findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.tv_args_name)).getText() + "="
                    + ((TextView) row.findViewById(R.id.tv_args_value)).getText());
        }
        return out;
    }

    private static WifiConfiguration saved(Driver d, String ssid) {
        for (WifiConfiguration c : wifi(d).getConfiguredNetworks()) {
            if (c.SSID.equals("\"" + ssid + "\"")) {
                return c;
            }
        }
        return null;
    }

    /** From the home page to the WPA2 network's dialog, its password typed and sent. */
    private static Driver passwordSent() throws Exception {
        Driver d = homeWithThreeNetworks(-60);
        d.waitMs(600).click(WPA2).waitMs(600).click("btn_operate");
        d.type("et_wifi_pw", "secret123").waitMs(600).click("btn_wifi_yes");
        return d;
    }

    @Test
    public void wpa2RowShowsDetailsAndItsPasswordConnects() throws Exception {
        Driver d = homeWithThreeNetworks(-60);
        d.waitMs(600).click(WPA2);
        assertTrue(d.fragments().contains("WifiDetailFragment"));
        assertEquals("[信号强度=-70 dBm, 加密方式=WPA/WPA2 PSK, 频率=2437 MHz, MAC地址=02:00:00:00:00:02]",
                detailRows(d).toString());
        assertEquals("立即连接", text(d, R.id.fl_fragment_detail, R.id.btn_operate));

        d.waitMs(600).click("btn_operate");
        assertTrue(d.fragments().contains("WifiConnectDialog"));
        assertTrue(d.texts().contains(WPA2));
        d.newToasts();
        d.waitMs(600).click("btn_wifi_yes");
        assertEquals("[请输入WiFi密码]", d.newToasts().toString());
        assertTrue(d.fragments().contains("WifiConnectDialog"));

        d.type("et_wifi_pw", "secret123").waitMs(600).click("btn_wifi_yes");
        assertFalse(d.fragments().contains("WifiConnectDialog"));
        assertEquals("\"secret123\"", saved(d, WPA2).preSharedKey);
        assertEquals("连接中...", text(d, R.id.fl_fragment_detail, R.id.btn_operate));

        networkState(d, DetailedState.CONNECTING, State.CONNECTING);
        networkState(d, DetailedState.CONNECTED, State.CONNECTED);
        assertEquals("[连接成功]", d.newToasts().toString());
        assertFalse(d.fragments().contains("WifiDetailFragment"));
        assertEquals(WPA2, text(d, R.id.fragment_wifi_status, R.id.tv_status_subtitle));
        assertEquals("[" + OPEN + ", " + HOME + "]", rowNames(d).toString());
        // The 15 s timeout was taken back.
        d.waitMs(16000);
        assertEquals("[]", d.newToasts().toString());
    }

    @Test
    public void failureCountsOnlyAfterTheAttemptStartedAndSuccessOnlyForThisNetwork() throws Exception {
        Driver d = passwordSent();
        d.newToasts();
        networkState(d, DetailedState.DISCONNECTED, State.DISCONNECTED);
        assertEquals("[]", d.newToasts().toString());
        networkState(d, DetailedState.CONNECTING, State.CONNECTING);
        shadowOf(wifi(d).getConnectionInfo()).setSSID(HOME);
        networkState(d, DetailedState.CONNECTED, State.CONNECTED);
        assertEquals("[]", d.newToasts().toString());
        assertEquals("连接中...", text(d, R.id.fl_fragment_detail, R.id.btn_operate));

        networkState(d, DetailedState.DISCONNECTED, State.DISCONNECTED);
        assertEquals("[连接失败，请检查密码后重试]", d.newToasts().toString());
        View button = d.top().findViewById(R.id.fl_fragment_detail).findViewById(R.id.btn_operate);
        assertEquals("立即连接", ((TextView) button).getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(d.fragments().contains("WifiDetailFragment"));
    }

    @Test
    public void openNetworkConnectsAtOnceAndNoAnswerIn15SecondsBlamesTheRouter() throws Exception {
        Driver d = homeWithThreeNetworks(-60);
        d.waitMs(600).click(OPEN);
        assertTrue(detailRows(d).toString(), detailRows(d).contains("加密方式=无（开放网络）"));
        d.waitMs(600).click("btn_operate");
        assertFalse(d.fragments().contains("WifiConnectDialog"));
        assertTrue(saved(d, OPEN).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals("连接中...", text(d, R.id.fl_fragment_detail, R.id.btn_operate));
        d.newToasts();
        d.waitMs(14500);
        assertEquals("[]", d.newToasts().toString());
        assertTrue(d.fragments().contains("WifiDetailFragment"));
        d.waitMs(600);
        assertEquals("[当前路由器有误，连接失败]", d.newToasts().toString());
        assertFalse(d.fragments().contains("WifiDetailFragment"));
    }
}
