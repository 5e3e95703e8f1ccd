package android.support.v4.ads;

import com.blankj.utilcode.util.LogUtils;

public class Logger2 {

    /**
     * Debug log of the given values under the tag.
     */
    public static void d(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }
}
