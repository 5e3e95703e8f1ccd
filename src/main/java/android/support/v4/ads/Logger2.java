package android.support.v4.ads;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug log: the tag, then the values joined by commas.
 */
public class Logger2 {

    public static void d(String tag, Object... values) {
        Log.d(tag, TextUtils.join(", ", values));
    }
}
