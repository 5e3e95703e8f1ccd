/*
 * Stand-in for the TopOn (AnyThink) SDK's reporter of offer tracking events. There is no server:
 * each event is written to Logcat.
 */
package com.anythink.basead.core;

import android.support.v4.ads.Offer;
import android.support.v4.ads.WinNoticeInfo;
import android.util.Log;

public class TrackingReporter {
    private static final String TAG = "TrackingReporter";

    public static void report(int event, Offer offer, WinNoticeInfo info) {
        Log.d(TAG, "event " + event + " offer " + offer.getId() + " " + info);
    }
}
