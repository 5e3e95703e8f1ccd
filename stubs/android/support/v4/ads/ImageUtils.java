/*
 * Stand-in for the ad SDK image pipeline's image helper: tells GIF data by its header.
 */
package android.support.v4.ads;

public final class ImageUtils {

    /**
     * True when the data starts with "GIF".
     */
    public static boolean isGif(byte[] data) {
        return data.length >= 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
    }
}
