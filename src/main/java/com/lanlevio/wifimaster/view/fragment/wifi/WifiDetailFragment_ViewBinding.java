/*
 * Binds btn_operate, tool_bar, recycler_view and layout_ad from source into the fragment's fields
 * and sends button clicks to onClick; unbind clears all four fields and the listener, and a second
 * unbind throws IllegalStateException.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class WifiDetailFragment_ViewBinding implements Unbinder {
    private WifiDetailFragment target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View btnOperateView;

    @UiThread
    public WifiDetailFragment_ViewBinding(final WifiDetailFragment target, View source) {
        this.target = target;
        // findRequiredView throws when btn_operate is absent; the quoted text names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.btn_operate, "field 'mBtnOperate' and method 'onClick'");
        target.mBtnOperate = Utils.castView(view, R.id.btn_operate, "field 'mBtnOperate'", TextView.class);
        btnOperateView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after an accepted one,
        // so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", FrameLayout.class);
    }

    @CallSuper
    public void unbind() {
        WifiDetailFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mBtnOperate = null;
            target.mHeaderView = null;
            target.mRecyclerView = null;
            target.layoutAd = null;
            // The anonymous listener captures target, so clearing it stops the button from keeping
            // the fragment reachable.
            this.btnOperateView.setOnClickListener(null);
            this.btnOperateView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
