/*
 * Stand-in for WaveView's WaveView: fills the view below a water level with two sine waves. The
 * level is a ratio of the height from the bottom; the shift ratio moves the waves sideways by a
 * share of one wavelength (the view's width), so animating it from 0 to 1 loops smoothly.
 */
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private static final float AMPLITUDE_RATIO = 0.05f;
    private static final int BEHIND_WAVE_COLOR = 0x40FFFFFF;
    private static final int FRONT_WAVE_COLOR = 0x66FFFFFF;

    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;
    private boolean showWave;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        behindPaint.setColor(BEHIND_WAVE_COLOR);
        frontPaint.setColor(FRONT_WAVE_COLOR);
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    /** Also set by an ObjectAnimator on the property "waveShiftRatio". */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    /** Nothing is drawn until this is set to true. */
    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showWave || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The back wave runs a quarter wavelength ahead of the front one.
        drawWave(canvas, behindPaint, waveShiftRatio + 0.25f);
        drawWave(canvas, frontPaint, waveShiftRatio);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int width = getWidth();
        int height = getHeight();
        float level = height * (1f - waterLevelRatio);
        float amplitude = height * AMPLITUDE_RATIO;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x < width + 2; x += 2) {
            int clamped = Math.min(x, width);
            double angle = 2 * Math.PI * ((double) clamped / width + shift);
            path.lineTo(clamped, level + amplitude * (float) Math.sin(angle));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
