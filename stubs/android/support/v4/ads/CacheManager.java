/*
 * Stand-in for the ad SDK image pipeline's cache manager: one in-memory cache of image bytes by
 * key, an android.util.LruCache bounded by total bytes.
 */
package android.support.v4.ads;

import android.util.LruCache;

public class CacheManager {
    private static final int MAX_BYTES = 8 * 1024 * 1024;
    private static final CacheManager INSTANCE = new CacheManager();

    private final LruCache<String, byte[]> cache = new LruCache<String, byte[]>(MAX_BYTES) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public LruCache<String, byte[]> getCache() {
        return cache;
    }
}
