/*
 * Stand-in for the TopOn (AnyThink) SDK's local event log (obfuscated name): each tracked event is
 * written to Logcat.
 */
package com.anythink.core.common;

import android.content.Context;
import android.support.v4.ads.AppSetting;
import android.support.v4.ads.TrackEvent;
import android.util.Log;

public class u78b {
    private static final String TAG = "TrackLog";
    private static u78b instance;

    public static synchronized u78b ֏(Context context) {
        if (instance == null) {
            instance = new u78b();
        }
        return instance;
    }

    public void ֏(int type, TrackEvent event, AppSetting setting) {
        Log.d(TAG, "event " + type + " at " + event.time);
    }
}
