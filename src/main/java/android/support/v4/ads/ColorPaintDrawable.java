/*
 * Base Drawable that holds one filled, anti-aliased Paint, opaque light grey by default, and
 * routes alpha, color filter and color changes to it; subclasses draw with paint.
 */
package android.support.v4.ads;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColorPaintDrawable extends Drawable {

    protected Paint paint;

    protected ColorPaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    /**
     * Reports TRANSLUCENT whatever the paint's alpha is, so the framework does not treat the
     * drawable as fully covering its bounds.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }
}
