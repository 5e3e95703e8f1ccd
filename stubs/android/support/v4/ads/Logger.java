/*
 * Stand-in for the ACCS push SDK's logger, under the name its code in this package uses (the
 * receivers' obfuscated uc20 is the same logger): writes to Logcat through android.util.Log.
 */
package android.support.v4.ads;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * The message, then the values joined by commas, if any.
     */
    public static void error(String tag, String msg, Throwable t, Object... values) {
        Log.e(tag, values.length == 0 ? msg : msg + " " + TextUtils.join(", ", values), t);
    }

    /**
     * For the Lottie parsers in this package: hands on to Lottie's own logger.
     */
    public static void error(String msg) {
        com.airbnb.lottie.utils.Logger.error(msg, null);
    }

    /**
     * The message formatted with the values, as String.format does.
     */
    public static void error(String format, Object... values) {
        Log.e("Logger", String.format(format, values));
    }
}
