/*
 * Stand-in for the ad SDK image pipeline's result of image bytes to show as a bitmap, marked when
 * they came from the cache.
 */
package android.support.v4.ads;

public class BitmapResult extends Result {
    public final byte[] data;
    public final boolean fromCache;

    public BitmapResult(byte[] data, boolean fromCache) {
        this.data = data;
        this.fromCache = fromCache;
    }
}
