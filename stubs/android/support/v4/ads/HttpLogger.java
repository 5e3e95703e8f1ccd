/*
 * Stand-in for the ad SDK's HTTP logger: writes to Logcat through android.util.Log.
 */
package android.support.v4.ads;

import android.util.Log;

public final class HttpLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
