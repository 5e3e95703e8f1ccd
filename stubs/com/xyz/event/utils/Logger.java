/*
 * Stand-in for the analytics SDK's Logger: writes to Logcat through android.util.Log.
 */
package com.xyz.event.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "EventSdk";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
