/*
 * Reuses up to 20 poolable objects. acquire takes a queued object or creates a new one. release
 * queues returned objects only while the queue holds fewer than 20.
 */
package android.support.v4.ads;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {

    private static final int POOL_SIZE = 20;

    private final Queue<T> pool = Queues.create(POOL_SIZE);

    public void release(T object) {
        if (pool.size() < POOL_SIZE) {
            pool.offer(object);
        }
    }

    abstract T create();

    T acquire() {
        Poolable poll = pool.poll();
        return poll == null ? create() : (T) poll;
    }

}
