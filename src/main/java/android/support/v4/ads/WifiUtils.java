package android.support.v4.ads;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtils {

    /**
     * SSID of the network the device is on, without the quotes WifiInfo puts around it.
     * "<unknown ssid>" when there is none or it can't be read.
     */
    public static String getCurrentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid == null ? "<unknown ssid>" : removeQuotes(ssid);
    }

    /**
     * The SSID as the user sees it: WifiInfo and WifiConfiguration put quotes around a UTF-8 SSID.
     */
    static String removeQuotes(String ssid) {
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
