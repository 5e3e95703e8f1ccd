package android.support.v4.ads;

/**
 * State of the WiFi radio, in the order of WifiManager's WIFI_STATE_* values.
 */
public enum ConnectionInfo {
    DISABLING,
    DISABLED,
    ENABLING,
    ENABLED,
    UNKNOWN;

    /**
     * Maps a WifiManager.WIFI_STATE_* value (0..4) to its state; any other value is UNKNOWN.
     */
    public static ConnectionInfo fromWifiState(int wifiState) {
        ConnectionInfo[] states = values();
        return wifiState >= 0 && wifiState < states.length ? states[wifiState] : UNKNOWN;
    }
}
