/*
 * Binds CoolingScanResultFragment's views in the manner of ButterKnife's generated bindings. The
 * constructor finds the cooling button and the recycler view in the inflated root and fails if
 * either is missing. Button clicks pass through a debouncing listener to the fragment's onClick.
 * unbind clears the fragment's view fields and the click listener, and it may be called only once.
 */
package com.lanlevio.wifimaster.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class CoolingScanResultFragment_ViewBinding implements Unbinder {
    private CoolingScanResultFragment target;
    /**
     * Kept so that unbind can still detach the click listener after the fragment's own field is
     * set to null.
     */
    private View mBtnCoolingView;

    @UiThread
    public CoolingScanResultFragment_ViewBinding(final CoolingScanResultFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cooling, "field 'mBtnCooling' and method 'onClick'");
        target.mBtnCooling = Utils.castView(view, R.id.btn_cooling, "field 'mBtnCooling'", TextView.class);
        mBtnCoolingView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoolingScanResultFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBtnCooling = null;
            target.mRecyclerView = null;
            mBtnCoolingView.setOnClickListener(null);
            mBtnCoolingView = null;
        }
    }
}
