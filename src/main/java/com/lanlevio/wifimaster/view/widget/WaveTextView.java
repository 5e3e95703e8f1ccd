/*
 * A text view that draws a repeating ripple: a circle behind the text that grows from the centre
 * to half the larger side while fading out. The constructor posts a WaveStartTask, which creates
 * and starts one infinite 750 ms animator. Each frame goes through WaveUpdateListener to
 * onWaveUpdate, which sets the radius and alpha and redraws. Detaching from the window cancels and
 * drops the animator.
 */
package com.lanlevio.wifimaster.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class WaveTextView extends AppCompatTextView {

    private float radius;
    private Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float maxRadius;

    public WaveTextView(Context context) {
        this(context, null);
    }

    public WaveTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wavePaint.setColor(0x4CFFFFFF);
        postStartWave();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn before super.onDraw so the text stays on top of the circle.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, wavePaint);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 200 x 80 view gives a maximum radius of 100.
        maxRadius = Math.max(w, h) / 2f;
    }

    public void startWave() {
        // The null check means repeated calls start only one animator.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0F, 1F).setDuration(750);
            animator.addUpdateListener(new WaveUpdateListener(this));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.start();
        }
    }

    public void onWaveUpdate(ValueAnimator animation) {
        // the circle grows while fading out
        float va = (float) animation.getAnimatedValue();
        radius = va * maxRadius;
        // For example, at 0.5 the radius is half the maximum and the alpha is 255 - 127.5,
        // truncated to 127.
        wavePaint.setAlpha((int) (255 - va * 255));
        invalidate();
    }

    public void postStartWave(){
        post(new WaveStartTask(this));
    }
}
