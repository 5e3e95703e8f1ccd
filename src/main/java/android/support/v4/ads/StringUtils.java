/*
 * String helpers: a null-or-empty check and a hash computed the same way as String.hashCode.
 */
package android.support.v4.ads;

import java.util.regex.Pattern;

public class StringUtils {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    // Same result as String.hashCode()
    public static int hashOf(String string) {
        int h = 0;
        if (string.length() > 0) {
            for (char val : string.toCharArray()) {
                // Example: for "ab", h becomes 97, then 31*97+98 = 3105.
                h = 31 * h + val;
            }
        }
        return h;
    }
}
