package android.support.v4.ads;

import android.content.Context;
import android.text.format.Formatter;

import com.torrotor.wifi.master.lite.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One WiFi network as the app's screens show it: a nearby network from a scan, or the network the
 * device is on. Serializable, so a screen can hand it to the next one in a Bundle.
 */
public class ScanResult implements Serializable {
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;

    String ssid;
    String bssid;
    int level;
    int frequency;
    int security;
    /**
     * Id of the saved configuration of this network, -1 when it is not saved.
     */
    int networkId = -1;
    boolean connected;
    int ipAddress;
    int linkSpeed;

    public ScanResult(String ssid, String bssid, int level, int frequency, String capabilities) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
        this.frequency = frequency;
        this.security = securityOf(capabilities);
    }

    /**
     * WEP, then PSK (WPA/WPA2, and SAE for WPA3), then EAP; anything else is an open network.
     */
    static int securityOf(String capabilities) {
        if (capabilities == null) {
            return SECURITY_NONE;
        }
        if (capabilities.contains("WEP")) {
            return SECURITY_WEP;
        }
        if (capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return SECURITY_PSK;
        }
        if (capabilities.contains("EAP")) {
            return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }

    public String name() {
        return ssid;
    }

    /**
     * Signal strength in dBm.
     */
    public int level() {
        return level;
    }

    public boolean isEncrypted() {
        return security != SECURITY_NONE;
    }

    /**
     * Identity of the network: its SSID, the same for every access point that carries it.
     */
    public String key() {
        return ssid;
    }

    /**
     * True for the network the device is on.
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * An encrypted network with no saved configuration: connecting asks for its password.
     */
    public boolean needsPassword() {
        return isEncrypted() && networkId == -1;
    }

    /**
     * The detail rows: signal, security, frequency and MAC address; for the network the device is
     * on also its IP address and link speed.
     */
    public List<Arg> getArgs(Context context) {
        List<Arg> args = new ArrayList<>();
        args.add(new Arg(context.getString(R.string.wifi_arg_signal), level + " dBm"));
        args.add(new Arg(context.getString(R.string.wifi_arg_security), context.getString(securityText())));
        if (frequency > 0) {
            args.add(new Arg(context.getString(R.string.wifi_arg_frequency), frequency + " MHz"));
        }
        if (bssid != null) {
            args.add(new Arg(context.getString(R.string.wifi_arg_mac), bssid));
        }
        if (connected) {
            if (ipAddress != 0) {
                args.add(new Arg(context.getString(R.string.wifi_arg_ip), Formatter.formatIpAddress(ipAddress)));
            }
            if (linkSpeed > 0) {
                args.add(new Arg(context.getString(R.string.wifi_arg_speed), linkSpeed + " Mbps"));
            }
        }
        return args;
    }

    private int securityText() {
        switch (security) {
            case SECURITY_WEP:
                return R.string.wifi_security_wep;
            case SECURITY_PSK:
                return R.string.wifi_security_psk;
            case SECURITY_EAP:
                return R.string.wifi_security_eap;
            default:
                return R.string.wifi_security_none;
        }
    }

    /**
     * One detail row: a label and its value.
     */
    public static class Arg {
        public String name;
        public String value;

        public Arg(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
