/*
 * Draws a horizontal gradient of one colour along the rightmost 22 dp of the view, transparent on
 * the left and denser toward the right edge. It can also draw a translucent background of the same
 * colour. setShadow computes eleven colour stops from a circular alpha curve, with matching
 * positions, and then forces a layout. onLayout builds the LinearGradient shader for the current
 * width, and onDraw clips to the strip and fills it with that shader.
 */
package com.seldeno.next.ui.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Provides the shadow effects on the right side.
 */
public class ShadowView extends View {
    public final float density;
    public final Paint shadowPaint;
    public int[] gradientColors = new int[11];
    public float[] gradientPositions = new float[11];
    public int shadowColor;
    public boolean drawShadow;

    public ShadowView(Context context) {
        this(context, true, true);
    }

    /**
     * Alpha rises along a circle of radius 1.25: progress 0 gives 0, 0.5 gives 27, and 1 gives
     * (1.25 - 0.75) * 255 + 0.5 = 128. Results are clamped to 0..255.
     */
    private int computeAlpha(float progress) {
        float beta = 1.25f;
        float m = beta*beta;
        double root = Math.sqrt(m - progress * progress);
        int intAlpha = (int)((beta - root) * 255.0 + 0.5);
        if (intAlpha <= 0) return 0;
        if (intAlpha >= 255) return 255;
        return intAlpha;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawShadow) {
            canvas.save();
            // Clipped to the strip so that the full-canvas drawPaint only touches the shader's
            // span.
            canvas.clipRect(getWidth() - 22 * density, 0,
                    getWidth(), getHeight());
            canvas.drawPaint(shadowPaint);
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is rebuilt when the width or the shadow changes, and it covers the rightmost
        // 22 dp.
        if (getWidth() != lastWidth) {
            lastWidth = getWidth();
            Shader shader = new LinearGradient(lastWidth - 22 * density, 0,
                    lastWidth, 0, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            shadowPaint.setShader(shader);
        }
    }

    public int lastWidth;

    // Inverse of computeAlpha: the gradient position at which the given alpha is reached
    private float computePosition(int alpha) {
        float beta = 1.25f;
        // Alpha 0 gives position 0. Alpha 128 gives 1, since 1.5625 - 0.748 squared is just over 1
        // and is clamped. In between, the positions follow the rounded alphas.
        float dValue = beta - alpha / 255.0f;
        double m = beta*beta;
        double d = m - Math.pow(dValue, 2.0);
        if (d <= 0) return 0.0f;
        return (d >= 1) ? 1.0f : (float)Math.sqrt(d);
    }

    public void setShadow(int color, boolean enableShadow, boolean enableBackground) {
        float step = 0.1f;
        // Alpha is forced to opaque so that the stop alphas and the background mask alone decide
        // it.
        shadowColor = color | 0xff000000;
        drawShadow = enableShadow;
        if (drawShadow) {
            for (int i = 0; i < gradientColors.length; i++) {
                int alpha = computeAlpha(i * step);
                // Each stop keeps the RGB of shadowColor with the curve's alpha in the top byte.
                gradientColors[i] = (alpha << 24) | (shadowColor & 0x00ffffff);
                gradientPositions[i] = computePosition(alpha);
            }
            // The shader holds copies of the arrays, so the next layout rebuilds it.
            lastWidth = 0;
            requestLayout();
        }
        // Masking with 0x66ffffff keeps the RGB and, because the alpha is 0xff, gives alpha 0x66.
        setBackground(enableBackground ? new ColorDrawable(shadowColor & 0x66ffffff) : null);
    }

    public ShadowView(Context context, boolean shadow, boolean background) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        shadowPaint = new Paint();
        shadowPaint.setDither(true);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setSubpixelText(true);
        // Defaults to black. This runs before any layout, so the first layout with a non-zero
        // width builds the shader.
        setShadow(0xff000000, shadow, background);
    }
}
