/*
 * Stand-in for the SDK's default log printer, as Logger3 uses it: writes to Logcat through
 * android.util.Log.
 */
package android.support.v4.ads;

import android.util.Log;

public class DefaultLogPrinter implements Logger3.LogPrinter {

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
