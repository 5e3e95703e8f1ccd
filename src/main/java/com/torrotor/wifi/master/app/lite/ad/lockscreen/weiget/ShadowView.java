package com.torrotor.wifi.master.app.lite.ad.lockscreen.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public class ShadowView extends View {
    public final Paint shadowPaint;
    public final float density;
    public int shadowColor;
    public int[] gradientColors = new int[11];
    public float[] gradientPositions = new float[11];

    public boolean drawShadow;

    public ShadowView(Context context) {
        this(context, true, true);
    }

    public ShadowView(Context context, boolean drawSolidBeforeShadow,
            boolean useShadowForScrim) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        shadowPaint = new Paint();
        shadowPaint.setDither(true);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setSubpixelText(true);
        setShadow(0xff000000, drawSolidBeforeShadow, useShadowForScrim);
    }

    private int getAlpha(float f) {
        // x² + (y-1.25)² = 1.25²
        double sqrt = Math.sqrt(1.25f * 1.25f - f * f);
        int i = (int) ((1.25f - sqrt) * 255 + 0.5);
        return i <= 0 ? 0 : i >= 255 ? 255 : i;
    }

    private float getPosition(int alpha) {
        final float square = alpha / 255f;
        // (x-1.25)² + y² = 1.25²
        final double d = 1.25f * 1.25f - Math.pow(1.25f - square, 2);
        return d <= 0 ? 0 : d >= 1 ? 1 : (float) Math.sqrt(d);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawShadow) {
            canvas.save();
            canvas.clipRect(getWidth() - density * 22, 0, getWidth(),
                    getHeight());
            canvas.drawPaint(shadowPaint);
            canvas.restore();
        }
    }

    public int viewWidth;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int width = getWidth();
        if (width == viewWidth) {
            return;
        }
        viewWidth = width;
        shadowPaint.setShader(new LinearGradient(viewWidth - density * 22, 0,
                viewWidth, 0, gradientColors, gradientPositions,
                Shader.TileMode.CLAMP));
    }

    public void setShadow(int shadowColor, boolean visible, boolean hasScrim) {
        this.shadowColor = shadowColor | 0xff000000;
        drawShadow = visible;
        if (visible) {
            for (int i = 0; i < gradientColors.length; i++) {
                int alpha = getAlpha(i * 0.1f);
                gradientColors[i] = this.shadowColor
                        & (alpha << 24 | 0xffffff);
                gradientPositions[i] = getPosition(alpha);
            }
            // The shader holds copies of the arrays, so the next layout rebuilds it.
            viewWidth = 0;
            requestLayout();
        }
        setBackground(hasScrim ? new ColorDrawable(this.shadowColor & 0x66ffffff)
                : null);
    }
}
