/*
 * Stand-in for the ad SDK image pipeline's result of raw image bytes, marked when they are a GIF.
 */
package android.support.v4.ads;

public class BytesResult extends Result {
    public final byte[] data;
    public final boolean gif;

    public BytesResult(byte[] data) {
        this(data, false);
    }

    public BytesResult(byte[] data, boolean gif) {
        this.data = data;
        this.gif = gif;
    }
}
