/*
 * Stand-in for the TopOn (AnyThink) SDK's impression count: the shows of each placement, counted
 * in the SDK's preferences.
 */
package android.support.v4.ads;

import android.content.Context;

public class ImpressionRecorder {

    public static synchronized void record(Context context, AdTrackingInfo info) {
        String key = info.getPlacementId() + "_impressions";
        int count = PreferenceUtils.getIntPreference(context, SdkConstants.PREF_NAME, key, 0);
        PreferenceUtils.putIntPreference(context, SdkConstants.PREF_NAME, key, count + 1);
    }
}
