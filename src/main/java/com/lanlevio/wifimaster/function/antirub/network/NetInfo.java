package com.lanlevio.wifimaster.function.antirub.network;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.util.Arrays;

/**
 * The WiFi connection as the device scan sees it: refresh() reads the connection, update() its
 * address and prefix length from the DHCP lease.
 */
public class NetInfo {
    private final WifiManager wifiManager;

    public WifiInfo wifiInfo;
    public String ip = "0.0.0.0";
    public int cidr = 24;

    public NetInfo(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void refresh() {
        wifiInfo = wifiManager.getConnectionInfo();
    }

    /**
     * The lease stores addresses with the first byte lowest; a netmask of 255.255.255.248 gives a
     * cidr of 29.
     */
    public void update() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        ip = Formatter.formatIpAddress(dhcpInfo.ipAddress);
        cidr = Integer.bitCount(dhcpInfo.netmask);
    }

    @Override
    public int hashCode() {
        String ssid = wifiInfo == null ? null : wifiInfo.getSSID();
        String bssid = wifiInfo == null ? null : wifiInfo.getBSSID();
        return Arrays.hashCode(new Object[]{ssid, bssid, ip, cidr});
    }

    /**
     * "192.168.1.10" gives 0xC0A8010A.
     */
    public static long ipToLong(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) {
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    public static String longToIp(long ip) {
        return (ip >> 24 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip & 0xFF);
    }
}
