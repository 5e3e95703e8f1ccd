package com.seldeno.next.ui.weiget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe to the right to dismiss: the bound view follows the finger, a ShadowView behind it shades
 * the uncovered part, and on release a fling carries the view out (then the DismissCallback is
 * told) or back. The activity hands on its touch events: dispatchTouchEvent sees every gesture
 * start, onTouchEvent the gestures that no child view took.
 */
public class SwipeBackHelper {
    public static final int DIRECTION_RIGHT = 1;

    public interface DismissCallback {
        void onDismiss(int direction);
    }

    private final int touchSlop;
    private final ShadowView shadowView;
    private final DecelerateAnimator animator;
    private View targetView;
    private DismissCallback dismissCallback;
    private VelocityTracker velocityTracker;
    private float downX;
    private boolean dragging;

    public SwipeBackHelper(Activity activity) {
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        shadowView = new ShadowView(activity);
        shadowView.setVisibility(View.INVISIBLE);
        animator = new DecelerateAnimator(activity, false);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (targetView.getTranslationX() >= targetView.getWidth() && dismissCallback != null) {
                    dismissCallback.onDismiss(DIRECTION_RIGHT);
                }
            }
        });
    }

    /**
     * The colour of the shadow and of the shade over the uncovered part.
     */
    public void setColor(int color) {
        shadowView.setShadow(color, true, true);
    }

    /**
     * The view to swipe; the shadow goes into its parent, behind it.
     */
    public void bindView(View view) {
        targetView = view;
        ((ViewGroup) view.getParent()).addView(shadowView, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDismissCallback(DismissCallback callback) {
        dismissCallback = callback;
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            animator.cancel();
            dragging = false;
            downX = ev.getRawX() - targetView.getTranslationX();
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                if (!dragging && dx > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setOffset(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    animator.fling(targetView.getTranslationX(), 0, targetView.getWidth(), velocityTracker.getXVelocity());
                }
                dragging = false;
                break;
        }
    }

    private void setOffset(float offset) {
        targetView.setTranslationX(offset);
        shadowView.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        shadowView.setTranslationX(offset - shadowView.getWidth());
        shadowView.setAlpha(1 - offset / targetView.getWidth());
    }
}
