/*
 * Lets the user drag the layout's first child anywhere inside the layout's bounds with
 * ViewDragHelper. onFinishInflate caches that child, onTouchEvent forwards only touches that land
 * on it, the callback clamps each new position so the child stays fully inside, and computeScroll
 * keeps a settle animation running. The layout must be inflated with at least one child, because
 * childView is read on every touch.
 */
package com.lanlevio.wifimaster.view.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class MyDragView extends RelativeLayout {

    private ViewDragHelper dragHelper;
    private View childView;

    public MyDragView(Context context, AttributeSet attrs){
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Any child may be captured; onTouchEvent narrows which touches reach the helper.
                return true;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Example: layout height 1000 and child height 200 allow tops 0 to 800, so 900
                // becomes 800 and -50 becomes 0.
                if (top > getHeight() - child.getMeasuredHeight()) {
                    top = getHeight() - child.getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (left > getWidth() - child.getMeasuredWidth()) {
                    left = getWidth() - child.getMeasuredWidth();
                } else if (left < 0) {
                    left = 0;
                }
                return left;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets the helper intercept drags that begin on clickable
                // children.
                return MyDragView.this.getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return MyDragView.this.getMeasuredHeight() - child.getMeasuredHeight();
            }
        });

        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }


    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Redraws until continueSettling reports the settle finished, which makes
            // computeScroll run again on each frame.
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        childView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        int x = (int) childView.getX();
        int y = (int) childView.getY();
        int width = childView.getWidth();
        int height = childView.getHeight();
        // 只处理落在子视图范围内的触摸
        if (eventX >= x && eventY >= y && eventX <= x + width && eventY <= y + height) {
            try {
                dragHelper.processTouchEvent(event);
                return true;
            } catch (IllegalArgumentException ex) {
                return false;
            }
        }
        // Returning false for a down event outside the child means the rest of that gesture is not
        // delivered here.
        return false;
    }
}
