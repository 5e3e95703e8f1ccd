/*
 * Stand-in for Adjust's entry point. There is no server: each tracked event is recorded in Logcat
 * under the tag "Adjust".
 */
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event);
    }
}
