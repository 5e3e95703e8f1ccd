/*
 * Stand-in for Glide's queue helper, under the name ObjectPool calls: hands on to the served
 * com.bumptech.glide.util.Util.createQueue.
 */
package android.support.v4.ads;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public final class Queues {

    public static <T> Queue<T> create(int size) {
        return Util.createQueue(size);
    }
}
