/*
 * Draws a 270-degree gauge with a gap at the bottom: a full track arc, plus a progress arc whose
 * sweep is proportional to a speed in bytes per second. onMeasure makes the view square and
 * computes the arc bounds, and onDraw paints both arcs from those bounds and the current
 * sweepAngle. animateTo runs a ValueAnimator from the current sweep to the target one. The inner
 * listener classes write each frame into sweepAngle, redraw, and report the fraction and the end
 * to an optional ProgressListener. Only one animator is kept, and a new call cancels the previous
 * one.
 */
package com.lanlevio.wifimaster.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.seldeno.commonutils.DensityUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torrotor.wifi.master.lite.R;

public class CircleProgressView extends View {
    /**
     * Shared by both paints, and also used to inset the arc bounds by half its width.
     */
    private static final int strokeWidth = DensityUtils.dp2px(6f);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds;
    /**
     * Current progress sweep in degrees, 0 to 270 for non-negative speeds; each animation frame
     * writes it and onDraw reads it.
     */
    public float sweepAngle;
    private long speedValue;
    private ValueAnimator currentAnimator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //progress
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAppStyle));
        progressPaint.setStyle(Paint.Style.STROKE);

        //track
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0xffd1d9e0);
        trackPaint.setStyle(Paint.Style.STROKE);

        // full scale of the 270 degree arc is 20 MB/s
        sweepAngle = (int) (270f * (speedValue / (20 * 1024 * 1024f)));
        sweepAngle = Math.min(270, sweepAngle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 ends at 45
        // degrees, leaving a 90-degree gap centred at the bottom. The track is drawn first so the
        // progress arc lies on top of it.
        canvas.drawArc(bounds, 135, 270, false, trackPaint);
        canvas.drawArc(bounds, 135, sweepAngle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width spec is used; the view is forced square so the arc is a circle.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
        computeBounds();
    }

    private void computeBounds() {
        // A stroke is centred on its path, so insetting by half the stroke keeps the stroked arc
        // inside the view. The measured width serves for both axes because the view is square.
        bounds = new RectF(strokeWidth / 2, strokeWidth / 2, getMeasuredWidth() - strokeWidth / 2, getMeasuredWidth() - strokeWidth / 2);
    }

    public void setSpeed(long speed) {
        animateTo(speed, null);
    }

    public void animateTo(long speed, final ProgressListener listener) {
        this.speedValue = speed;
        // Cancelling an animator that is still running also calls its end listener, so the
        // previous ProgressListener gets onFinished before the new animation starts.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // Starts from the current sweep so an interrupted animation continues from what is drawn.
        // The target is capped at 270, so 40 MB/s gives 540 and then 270, while a negative speed
        // gives a negative sweep.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle, Math.min(270, 270f * (speed / (20 * 1024 * 1024f))));

        int flag = 0;
        if (speed > 0) {
            flag = 1;
        } else if (speed == 0) {
            flag = 0;
        } else {
            flag = -1;
        }

        // Animating to zero takes 450 ms with acceleration; any positive or negative speed takes
        // 300 ms with ease-in-out.
        valueAnimator.setDuration(flag == 0 ? 450 : 300);
        valueAnimator.setInterpolator(flag == 0 ? new AccelerateInterpolator() : new AccelerateDecelerateInterpolator());

        valueAnimator.addUpdateListener(new ProgressUpdateListener(listener));

        valueAnimator.addListener(new AnimationEndListener(listener));

        // Kept so that the next call can cancel it.
        currentAnimator = valueAnimator;
        valueAnimator.start();
    }

    public interface ProgressListener {
        void onProgress(float speedRatio);

        void onFinished();
    }

    class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        final ProgressListener listener;

        ProgressUpdateListener(ProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            sweepAngle = (float) animation.getAnimatedValue();
            // Fraction of the full scale, e.g. a sweep of 135 gives 0.5.
            float percent = sweepAngle / 270;
            if (listener != null) {
                listener.onProgress(percent);
            }
            // Schedules onDraw to repaint with the new sweep.
            postInvalidate();
        }
    }

    class AnimationEndListener extends AnimatorListenerAdapter {
        final ProgressListener listener;

        AnimationEndListener(ProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listener != null) {
                listener.onFinished();
            }
        }
    }
}
