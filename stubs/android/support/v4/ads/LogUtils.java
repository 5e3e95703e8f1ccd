/*
 * Stand-in for the ACCS push SDK's log helper, under the name ClassLoaderHolder calls: writes to
 * Logcat through android.util.Log.
 */
package android.support.v4.ads;

import android.util.Log;

public final class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
