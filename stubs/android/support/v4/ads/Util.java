/*
 * Stand-in for Glide's Util, under the name LifecycleListenerRegistry calls: hands on to the served
 * com.bumptech.glide.util.Util.
 */
package android.support.v4.ads;

import java.util.Collection;
import java.util.List;

public final class Util {

    public static <T> List<T> getSnapshot(Collection<T> other) {
        return com.bumptech.glide.util.Util.getSnapshot(other);
    }
}
