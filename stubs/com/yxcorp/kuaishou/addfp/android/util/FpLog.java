/*
 * Stand-in for the fingerprint SDK's FpLog: writes to Logcat through android.util.Log.
 */
package com.yxcorp.kuaishou.addfp.android.util;

import android.util.Log;

public class FpLog {
    private static final String TAG = "FpLog";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
