/*
 * A RelativeLayout that can draw a growing, fading circle on top of its children.
 * getShimmerAnimation builds the animation once and caches it. The animation pairs a radius
 * animator with an alpha animator; both run for 900ms, repeat forever and restart from their start
 * values. The radius animator writes radius and invalidates the view, the alpha animator writes
 * the paint's alpha, and dispatchDraw reads both to draw the circle. Drawing waits until
 * shimmerStarted becomes true on the first repeat, so the first cycle shows nothing.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

public class ShimmerLayout extends RelativeLayout {
    private int maskWidth;
    /**
     * Current circle radius in pixels. The radius animator writes it, dispatchDraw reads it, and
     * it is reset to 0 on each repeat.
     */
    private int radius = 0;
    private int centerX;
    private int centerY;
    private Paint paint;
    private AnimatorSet shimmerAnimator;
    /**
     * Set on the first repeat of the radius animator and never cleared in this class.
     */
    private boolean shimmerStarted = false;

    public ShimmerLayout(Context context) {
        super(context);
        initPaint();
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ShimmerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * The set is built only once. Its start and end values are the radius and maskWidth at that
     * first call, and later calls return the same instance.
     */
    private AnimatorSet getShimmerAnimation() {

        if (shimmerAnimator != null) {
            return shimmerAnimator;
        }
        ValueAnimator translationAnim = ValueAnimator.ofInt(radius, maskWidth);
        translationAnim.setDuration(900);
        translationAnim.setRepeatMode(ValueAnimator.RESTART);
        translationAnim.setRepeatCount(ValueAnimator.INFINITE);
        translationAnim.setInterpolator(new LinearInterpolator());
        translationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = ((Integer) animation.getAnimatedValue()).intValue();
                // Requests a redraw, so dispatchDraw paints the circle at the new radius.
                invalidate();
            }
        });
        translationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                radius = 0;
                shimmerStarted = true;
            }
        });

        // Alpha falls from 128 to 30 during each cycle, so the circle fades as it grows; at the
        // halfway point it is 79.
        ValueAnimator alphaAnim = ValueAnimator.ofInt(128, 30);
        alphaAnim.setDuration(900);
        alphaAnim.setRepeatMode(ValueAnimator.RESTART);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                paint.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
            }
        });
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                paint.setAlpha(128);
            }
        });

        shimmerAnimator = new AnimatorSet();

        shimmerAnimator.playTogether(new Animator[]{translationAnim, alphaAnim});
        // A duration set on the AnimatorSet overrides the children's durations; here both are
        // already 900ms.
        shimmerAnimator.setDuration(900);

        return shimmerAnimator;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The circle is drawn after the children, so it appears on top of them.
        super.dispatchDraw(canvas);
        if (shimmerStarted) {
            canvas.save();

            canvas.drawCircle(centerX, centerY, radius, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setRippleColor(int color) {
        // setColor also replaces the paint's alpha. While the animation runs, the alpha animator
        // overwrites it on its next update.
        paint.setColor(color);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Turns off the ViewGroup default that skips the view's own drawing.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        paint.setAlpha(128);
    }
}
