/*
 * A ViewPager that stops paging while a drag is in the top 80 dp of the screen.
 * onInterceptTouchEvent recomputes swipeEnabled from the raw screen Y on each move and resets it
 * on release. Both touch methods return false while it is off, so the pager neither takes the
 * gesture from its children nor scrolls.
 */
package com.lanlevio.wifimaster.view.widget;

import android.content.Context;
import com.seldeno.commonutils.DensityUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeDisabledViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public SwipeDisabledViewPager(Context context) {
        super(context);
    }

    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // moves starting near the top of the screen do not swipe pages
            int y = (int) ev.getRawY();
            // getRawY is in screen coordinates, so the 80 dp band is measured from the top of the
            // screen, not from the top of this view.
            if (y < DensityUtils.dp2px(80)) {
                swipeEnabled = false;
            } else {
                swipeEnabled = true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            swipeEnabled = true;
        }
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * The value lasts only until the next move or release event, which overwrites it.
     */
    public void setCanSwipe(boolean swipeEnabled){
        this.swipeEnabled = swipeEnabled;
    }

}
