/*
 * Stand-in for the TopOn (AnyThink) SDK's tracker of its own offers' events (obfuscated name).
 * There is no server: each event is written to Logcat.
 */
package com.anythink.basead.a;

import android.support.v4.ads.AdResult;
import android.support.v4.ads.WinNoticeInfo;
import android.util.Log;

public class u58f {
    private static final String TAG = "OfferTracker";

    public static void ֏(int event, AdResult result, WinNoticeInfo info) {
        Log.d(TAG, "event " + event + " " + info);
    }
}
