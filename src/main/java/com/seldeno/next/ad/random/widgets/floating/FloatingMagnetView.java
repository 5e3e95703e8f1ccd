/*
 * A FrameLayout that the user drags with a finger and that, on release, glides to the nearer
 * horizontal edge of its parent. ACTION_DOWN records the start position and time, refreshes the
 * bounds taken from the parent and stops any running glide. ACTION_MOVE follows the finger with Y
 * kept between the status bar height and the parent bottom, and ACTION_UP snaps to an edge and
 * reports a click when the press lasted under 150 ms. MoveAnimator drives the glide by reposting
 * itself on the main looper. An orientation change recomputes the bounds after the parent's next
 * layout and snaps again, restoring the portrait Y where one was recorded.
 */
package com.seldeno.next.ad.random.widgets.floating;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;

public class FloatingMagnetView extends FrameLayout {
    /**
     * Used as the gap in pixels between the view and the edge it snaps to, not as a speed.
     */
    private final static float MOVE_SPEED = 13;
    /**
     * Milliseconds after which the glide progress reaches 1 and the view lands on its target.
     */
    private final static float TOTAL_TIME = 400f;

    /**
     * View position and raw finger position at ACTION_DOWN; a drag moves the view by the finger's
     * offset from these.
     */
    private float originX, originY;
    private float downRawX, downRawY;

    private long touchDownTime;

    /**
     * A value of 0 means nothing is recorded, so a view that really sat at Y 0 is treated as
     * having no saved Y.
     */
    private float recordedY;

    /**
     * maxX is the largest X that keeps the view inside the parent, and maxY is the parent height,
     * with the view height subtracted where it is used; both stay 0 until updateBounds runs with a
     * parent.
     */
    protected int maxX;
    private int maxY;
    private boolean isOnLeft = true;
    protected FloatingViewListener listener;
    protected MoveAnimator animator;
    /**
     * Status bar height, the top limit while dragging.
     */
    private int minY;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void updatePosition(MotionEvent event) {
        // X is not clamped, so the view can be dragged partly off the side until release snaps it
        // back.
        setX(originX + event.getRawX() - downRawX);
        float y = originY + event.getRawY() - downRawY;
        // Example with minY 60, maxY 1920 and height 200: y 30 becomes 60 and y 1800 becomes 1720,
        // keeping the bottom inside the parent.
        y = y < minY ? minY : y;
        if (y > maxY - getHeight()) {
            y = maxY - getHeight();
        }
        setY(y);
    }

    private void clearRecordedY() {
        recordedY = 0f;
    }

    protected void notifyClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    protected boolean isQuickClick() {
        long time = System.currentTimeMillis() - touchDownTime;
        // Only press duration counts, so a quick flick that moved the view still reports a click
        // while a slow tap without movement does not.
        return time < 150;
    }

    /* --------------------------------animation method start-------------------------------- */

    public void adjustToEdge() {
        moveToEdge(isOnLeftSide(), false);
    }

    /**
     * 判断当前贴边情况时靠左还是靠右
     *
     * @return 是否靠左
     */
    protected boolean isOnLeftSide() {
        // Example with maxX 880: X 400 is on the left, X 440 is on the right.
        int middle = maxX / 2;
        // Cached so an orientation change can snap back to the same side without a new touch.
        isOnLeft = getX() < middle;
        return isOnLeft;
    }

    public void moveToEdge(boolean isLeft, boolean isLandscape) {
        //贴边的目标X坐标
        float moveDistance = isLeft ? MOVE_SPEED : (maxX - MOVE_SPEED);
        float originY = getY();
        // A recorded Y is used only when returning to portrait, and it is cleared so that it
        // applies once.
        if (!isLandscape && recordedY != 0) {
            originY = recordedY;
            clearRecordedY();
        }
        // The target Y is clamped to 0 through maxY minus the height; the lower bound here is 0,
        // not minY.
        animator.start(moveDistance, Math.min(Math.max(0f, originY), (maxY - getHeight())));
    }

    /**
     * 当旋转屏幕时，保存当前旋转之前所处的绝对y坐标
     *
     * @param isLandscape 是否旋转为横屏
     */
    private void saveRecordedY(boolean isLandscape) {
        if (isLandscape) {
            recordedY = getY();
        }
    }

    /*
     * 动画处理
     * */

    private void moveBy(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    /* --------------------------------animation method end-------------------------------- */

    private void initView() {
        animator = new MoveAnimator();
        // Depends on ImmersionBar reporting the status bar height for this context.
        minY = ImmersionBar.getStatusBarHeight(getContext());
        setClickable(true);
    }

    /**
     * 接收touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                saveDownPosition(event);
                // Bounds are refreshed on every press so a parent whose size changed is picked up
                // before the drag.
                updateBounds();
                // Stops a glide still running so it does not fight the finger.
                animator.stop();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                updatePosition(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Drops any Y saved for an orientation change so the release position wins.
                clearRecordedY();
                adjustToEdge();
                if (isQuickClick()) {
                    notifyClick();
                    // The snap has already started; the click is reported and the event is not
                    // marked consumed.
                    return false;
                }
                break;
            }
        }
        return true;
    }

    /**
     * 当横竖屏切换时，在父容器完成布局后重新计算可活动范围并修改该view的位置[x,y]坐标
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Without a parent there are no bounds to recompute.
        if (getParent() == null) {
            return;
        }

        final boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        //保存处于竖屏状态时的Y位置，用以恢复
        saveRecordedY(isLandscape);

        ((ViewGroup) getParent()).post(new Runnable() {
            @Override
            public void run() {
                updateBounds();
                moveToEdge(isOnLeft, isLandscape);
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (listener != null) {
                listener.onFocusGained(this);
            }
        } else {
            if (listener != null) {
                listener.onFocusLost(this);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAttached(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onDetached(this);
        }
    }

    protected void updateBounds() {
        // With no parent the previous bounds are kept.
        if (getParent() != null) {
            ViewGroup parent = (ViewGroup) getParent();
            //获取父容器可活动范围
            maxX = (parent.getWidth() - getWidth());
            maxY = (parent.getHeight());
        }
    }

    public void setFloatingViewListener(FloatingViewListener listener) {
        this.listener = listener;
    }

    /**
     * 处理ACTION_DOWN事件时记录初始位置和按下时间
     *
     * @param event 当前的Motion事件
     */
    private void saveDownPosition(MotionEvent event) {
        originX = this.getX();
        originY = this.getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        touchDownTime = System.currentTimeMillis();
    }

    /**
     * 左右停靠的动画效果
     */
    protected class MoveAnimator implements Runnable {

        /**
         * Main-looper handler, because each step moves the view.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            // Resetting the start time restarts the progress at 0 for every new target.
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops the glide once the view tree is no longer attached.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / TOTAL_TIME);

            // Each step covers a fraction of the distance still left, so motion eases out.
            // Example: 100 ms in, progress is 0.25, so 400 px remaining gives a 100 px step; at
            // progress 1 the step lands on the target.
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            moveBy(deltaX, deltaY);
            if (progress < 1) {
                // Reposted with no delay, so the next step runs on the next turn of the main loop
                // until the time is up.
                handler.post(this);
            }
        }

        private void stop() {
            handler.removeCallbacks(this);
        }

    }

}
