/*
 * Stand-in for Volley's image request decoding, under the name BitmapLoadRequest uses: decodes
 * image bytes with BitmapFactory, sampled down toward the maximum size.
 */
package android.support.v4.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class DefaultResizer implements ImageProcessor.Resizer {
    private final int maxWidth;
    private final int maxHeight;
    private final ImageView.ScaleType scaleType;
    private final Bitmap.Config decodeConfig;

    public DefaultResizer(int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
        this.decodeConfig = decodeConfig;
    }

    @Override
    public Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inPreferredConfig = decodeConfig;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * The largest power of two that still fills the maximum size; 1 when either maximum is 0 (no
     * limit).
     */
    private int sampleSize(int width, int height) {
        int size = 1;
        if (maxWidth <= 0 || maxHeight <= 0) {
            return size;
        }
        while (fills(width / (size * 2), height / (size * 2))) {
            size *= 2;
        }
        return size;
    }

    /**
     * CENTER_CROP needs both sides at least the maximum; the other scale types need one.
     */
    private boolean fills(int width, int height) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            return width >= maxWidth && height >= maxHeight;
        }
        return width >= maxWidth || height >= maxHeight;
    }
}
