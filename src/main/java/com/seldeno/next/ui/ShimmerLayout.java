/*
 * Paints a translucent circle over the children that grows from the centre while fading, repeating
 * every 900 ms until stopped. startShimmer waits for the next pre-draw pass when the view has no
 * width yet. It then measures the centre and the maximum radius and starts a cached pair of
 * animators. One animator drives radius and invalidates; the other lowers the paint's alpha in
 * step, and dispatchDraw reads both after the children are drawn. stopShimmer tears the pair down
 * and drops the cache, so the next start rebuilds it from fresh dimensions.
 */
package com.seldeno.next.ui;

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
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * Draws an expanding, fading circle over its children while shimmering.
 */
public class ShimmerLayout extends RelativeLayout {

    /**
     * 效果圆实际最大半径（为了保证效果充满整个背景，所以设置为最大半径的基础上延长20半径）
     */
    private int maxRadius;
    /**
     * 设置runner圆动画的半径
     */
    private int radius = 0;
    /**
     * 圆半径平均增加的次数20次，控制步长
     */
    private static final int RADIUS_COUNT = 20;
    /**
     * 整个控件的宽度
     */
    private int measuredWidth;
    /**
     * 整个控件的高度
     */
    private int measuredHeight;
    /**
     * 圆圈中心点x坐标
     */
    private int centerX;
    /***
     * 圆圈中心点y坐标
     */
    private int centerY;
    /**
     * 圆画笔
     */
    private Paint ripplePaint;
    /**
     * 是否显示圈圈
     */
    private boolean shimmering = false;
    /**
     * Built once by getShimmerAnimation and cleared by stopShimmer. Its value range is fixed when
     * it is built, so a size change takes effect only after a stop and a new start.
     */
    private AnimatorSet shimmerAnimation;
    /**
     * Set only once the animators start. While startShimmer waits for a pre-draw pass it stays
     * false, so further calls replace the pending listener instead of stacking them.
     */
    private boolean started;
    /***
     * 绘制圆时的重绘时间
     */
    private int invalidateDelay = 50;

    /**
     * The pending deferred-start listener, kept so that stopShimmer or a repeated startShimmer can
     * remove it before it fires.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ShimmerLayout(Context context) {
        super(context);
        initPaint();
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 获取半径动画和透明度动画的组合动画
     */
    private AnimatorSet getShimmerAnimation() {
        if (shimmerAnimation != null) {
            return shimmerAnimation;
        }

        // The range is captured here. radius is 0 after updateDimensions, so the circle grows from
        // 0 to maxRadius; for a 300x200 view that is 0 to 170.
        ValueAnimator runner = ValueAnimator.ofInt(radius, maxRadius);
        runner.setDuration(900);
        runner.setRepeatMode(ValueAnimator.RESTART);//动画重新执行
        runner.setRepeatCount(ValueAnimator.INFINITE);//无线循环
        runner.setInterpolator(new LinearInterpolator());//整个过程无加速、减速
        runner.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        radius = (Integer) animation.getAnimatedValue();
                        // Only this listener invalidates; the alpha set by the other animator is
                        // picked up by the same redraw.
                        invalidate();
                    }
                });
        runner.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                        radius = 0;
                        shimmering = true;
                    }
                });

        // Alpha falls linearly from 128 to 30 over the same 900 ms, so the circle is faintest when
        // it is largest.
        ValueAnimator ripple = ValueAnimator.ofInt(128, 30);
        ripple.setDuration(900);
        ripple.setRepeatMode(ValueAnimator.RESTART);
        ripple.setRepeatCount(ValueAnimator.INFINITE);
        ripple.setInterpolator(new LinearInterpolator());
        ripple.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ripplePaint.setAlpha((Integer) animation.getAnimatedValue());
                    }
                });
        ripple.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                        ripplePaint.setAlpha(128);
                    }
                });

        shimmerAnimation = new AnimatorSet();
        // Both children run together with equal durations, so radius and alpha stay in step.
        shimmerAnimation.playTogether(runner, ripple);
        shimmerAnimation.setDuration(900);

        return shimmerAnimation;
    }

    /**
     * 更新效果圆相关数据
     */
    private void updateDimensions() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // Half the larger side plus 20 px. Example: a 300x200 view gives 300 / 2 + 20 = 170.
        maxRadius = (Math.max(measuredWidth, measuredHeight) / 2) + 20;

        // Resetting radius here makes the next animator that is built start from 0.
        radius = 0;
        shimmering = true;
        int ripple = (maxRadius / RADIUS_COUNT);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Clears the will-not-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false);
        ripplePaint.setColor(Color.WHITE);
        // setColor also sets the alpha, so the alpha is applied after it.
        ripplePaint.setAlpha(128);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the circle lands on top of them.
        super.dispatchDraw(canvas);
        if (shimmering) {
            canvas.save();
            canvas.drawCircle(centerX, centerY, radius, ripplePaint);
            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 设置圈圈颜色
     */
    public void setRippleColor(int rippleColor) {
        // setColor replaces the alpha too; while the shimmer runs, the ripple animator overwrites
        // it again on its next update.
        ripplePaint.setColor(rippleColor);
    }

    /**
     * Stops the shimmer animation.
     */
    public void stopShimmer() {
        if (preDrawListener != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }

        if (shimmerAnimation != null) {
            shimmerAnimation.end();
            // Listeners are dropped after end so that no later callback touches radius or the
            // paint.
            shimmerAnimation.removeAllListeners();
            shimmerAnimation.cancel();
        }

        shimmerAnimation = null;
        shimmering = false;
        // shimmering is already false, so the redraw 50 ms later clears the last circle.
        postInvalidateDelayed(invalidateDelay);
        started = false;
    }

    /**
     * Starts the shimmer animation.
     */
    public void startShimmer() {
        // If the shimmer is currently playing, don't try to re-start it.
        if (started) {
            return;
        }

        // A zero width means no layout yet, and the centre and radius would be 0, so the start
        // waits for the next pre-draw pass.
        if (getWidth() == 0) {
            if (preDrawListener != null) {
                getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the retry runs once; if the width is still 0, the
                            // retry registers a fresh listener.
                            getViewTreeObserver().removeOnPreDrawListener(this);
                            startShimmer();
                            // Returning true lets the current frame draw.
                            return true;
                        }
                    };
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            return;
        }
        //更新圈圈相关数据
        updateDimensions();
        //获取动画并绑定数据
        getShimmerAnimation().start();
        started = true;
    }

}
