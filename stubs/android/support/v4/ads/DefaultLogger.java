/*
 * Stand-in for Lottie's default logger: Lottie's own Logcat logger.
 */
package android.support.v4.ads;

import com.airbnb.lottie.utils.LogcatLogger;

public class DefaultLogger extends LogcatLogger {
}
