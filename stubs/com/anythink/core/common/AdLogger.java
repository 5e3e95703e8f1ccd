/*
 * Stand-in for the TopOn (AnyThink) SDK's placement event log: each event is written to Logcat.
 */
package com.anythink.core.common;

import android.util.Log;

public class AdLogger {
    private static final String TAG = "AdLogger";

    public static void logEvent(String placementId, String module, String action, String state, String extra) {
        Log.d(TAG, placementId + " " + module + " " + action + " " + state + " " + extra);
    }
}
