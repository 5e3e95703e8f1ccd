/*
 * Stand-in for the TopOn (AnyThink) SDK's tracker of its own offers. There is no server: the
 * impression and each step of the offer flow are written to Logcat.
 */
package android.support.v4.ads;

import android.content.Context;
import android.util.Log;

public class AdTracker {
    private static final String TAG = "AdTracker";
    private static AdTracker instance;

    public static synchronized AdTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdTracker();
        }
        return instance;
    }

    public static void track() {
        Log.v(TAG, "offer step");
    }

    public void trackImpression(AdResult result) {
        Log.d(TAG, "impression " + result.getTitle());
    }
}
