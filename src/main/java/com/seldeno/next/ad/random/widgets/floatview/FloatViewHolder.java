/*
 * Holds the FloatView registered for one sub-style in FloatAdManager; the manager clears it when
 * that view is removed.
 */
package com.seldeno.next.ad.random.widgets.floatview;

import android.support.v4.ads.FloatAdListener;

public class FloatViewHolder  {

    private FloatView floatView;

    public FloatViewHolder(){
    }

    public FloatView getFloatView() {
        return floatView;
    }

    public void setFloatView(FloatView floatView) {
        this.floatView = floatView;
    }

    // 监听器不会被保存
    public void setListener(FloatAdListener listener) {
    }
}
