/*
 * Closes a Closeable if it is non-null, swallowing any Throwable that close throws.
 */
package android.support.v4.ads;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable throwable) {
            }
        }
    }
}
