/*
 * Stand-in for the analytics SDK's SystemUtil: the device facts DevInfo collects, each read from
 * the Android API that gives it, and "" where the device refuses (no permission, no phone, an id
 * the OS hides), plus md5.
 */
package com.xyz.event.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public class SystemUtil {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"
    };

    public static String getIMEI(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        try {
            return orEmpty(Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getIMSI(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        try {
            return orEmpty(tm.getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The SIM card's serial number (ICCID).
     */
    public static String getSimNumber(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        try {
            return orEmpty(tm.getSimSerialNumber());
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The hardware address of wlan0 as "aa:bb:cc:dd:ee:ff"; Android 11 and later hide it.
     */
    public static String getMacAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] address = ni.getHardwareAddress();
                if (address == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : address) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }

    public static String getAndroid_Id(Context context) {
        return orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * The default WebView user agent; "" when the device has no usable WebView.
     */
    public static String getUserAgent(Context context) {
        try {
            return orEmpty(WebSettings.getDefaultUserAgent(context));
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getAndroidVersion() {
        return orEmpty(Build.VERSION.RELEASE);
    }

    /**
     * "tablet" for a large or extra-large screen layout, else "phone".
     */
    public static String getDevType(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }

    public static String getBrand() {
        return orEmpty(Build.BRAND);
    }

    public static String getModel() {
        return orEmpty(Build.MODEL);
    }

    /**
     * Full display size in pixels, as "widthxheight".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * The diagonal in inches, one decimal, such as "6.1".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return String.format(Locale.US, "%.1f", Math.sqrt(width * width + height * height));
    }

    /**
     * The display's scale factor, such as "2.75".
     */
    public static String getScreenDensity(Context context) {
        return String.valueOf(realMetrics(context).density);
    }

    public static String getDisplayWidth(Context context) {
        return String.valueOf(realMetrics(context).widthPixels);
    }

    public static String getDisplayHeight(Context context) {
        return String.valueOf(realMetrics(context).heightPixels);
    }

    /**
     * A system property through android.os.SystemProperties.get, which the public API does not
     * expose; "" when it is unset or unreadable.
     */
    public static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return orEmpty((String) get.invoke(null, key, ""));
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /**
     * "1" when an su binary is present in a usual place, else "0".
     */
    public static String getRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return "1";
            }
        }
        return "0";
    }

    /**
     * The hardware serial; from Android 10 only privileged apps get it.
     */
    public static String getSerial() {
        String serial;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                serial = Build.getSerial();
            } catch (SecurityException e) {
                return "";
            }
        } else {
            serial = Build.SERIAL;
        }
        return Build.UNKNOWN.equals(serial) ? "" : orEmpty(serial);
    }

    /**
     * A new random UUID on each call; DevInfo keeps the first one through ShareUtil.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The ROM's build display id (Build.DISPLAY).
     */
    public static String getRom(Context context) {
        return orEmpty(Build.DISPLAY);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static DisplayMetrics realMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
