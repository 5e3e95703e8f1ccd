/*
 * Stand-in for the TopOn (AnyThink) SDK's tracking of an ad's steps. There is no server: each step
 * is written to Logcat.
 */
package android.support.v4.ads;

import android.util.Log;

public class AdTrackerUtil {
    private static final String TAG = "AdTrackerUtil";

    public static void track(AdTrackingInfo info, String action, String result, String detail) {
        Log.d(TAG, info.getPlacementId() + " " + info.getAdSourceId() + " " + action + " " + result + " " + detail);
    }
}
