/*
 * Stand-in for the TopOn (AnyThink) SDK's debug log: writes to Logcat.
 */
package android.support.v4.ads;

import android.util.Log;

public class SdkLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
