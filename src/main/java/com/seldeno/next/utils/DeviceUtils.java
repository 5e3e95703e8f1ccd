/*
 * Static helpers that read device facts from android.os.Build and the keyguard service; each call
 * is independent and nothing is cached.
 */
package com.seldeno.next.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

/**
 * 设备相关工具
 */

public class DeviceUtils {


    /**
     * 判断手机是否锁屏
     */
    public static boolean isKeyguardLocked(Context context)
    {
        boolean result = false;
        KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard is shown or input is otherwise restricted.
        result = keyguardManager.inKeyguardRestrictedInputMode();
        return result;
    }

    public static String getSdkVersion() {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    public static String getModelNoSpaces() {
        String result = "";
        if (android.os.Build.MODEL != null) {
            // The \\s* pattern strips all whitespace, so "A B 1" becomes "AB1"; a null MODEL
            // yields the empty string.
            result = android.os.Build.MODEL.trim().replaceAll("\\s*", "");
        }
        return result;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getManufacturer() {
        try {
            return Build.MANUFACTURER;
        } catch (Exception e) {
        }

        return "";
    }

}
