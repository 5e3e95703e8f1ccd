/*
 * Stand-in for the holder of Volley's image resizing step, under the name BitmapLoadRequest uses.
 */
package android.support.v4.ads;

import android.graphics.Bitmap;

public interface ImageProcessor {
    interface Resizer {
        Bitmap decode(byte[] data);
    }
}
