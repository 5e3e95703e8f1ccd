/*
 * Stand-in for the SDK's exception reporter: logs the throwable to Logcat without throwing.
 */
package android.support.v4.ads;

import android.util.Log;

public final class ExceptionReporter {

    public static void report(Throwable throwable) {
        Log.w("ExceptionReporter", throwable);
    }
}
