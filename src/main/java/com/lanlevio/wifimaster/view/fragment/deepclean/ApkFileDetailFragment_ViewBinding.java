/*
 * Binds ApkFileDetailFragment's annotated fields to views in its layout and wires the two click
 * targets to its onClick; unbind reverses all of it. Each lookup requires the view to exist and to
 * have the declared type. The delete view and the check-all view are kept in fields so that unbind
 * can detach their listeners.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class ApkFileDetailFragment_ViewBinding implements Unbinder {
    private ApkFileDetailFragment target;

    private View view4836;
    private View view4235;

    @UiThread
    public ApkFileDetailFragment_ViewBinding(final ApkFileDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'mCheckIv'", ImageView.class);
        target.mContentLay = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mContentLay'", ViewGroup.class);
        // The delete view is both a bound field and a click target, so it is found once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteTv' and method 'onClick'");
        target.mDeleteTv = Utils.castView(view, R.id.tv_delete, "field 'mDeleteTv'", TextView.class);
        view4836 = view;
        // DebouncingOnClickListener drops clicks that follow too closely; onClick then dispatches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDetailRcv = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'mDetailRcv'", RecyclerView.class);
        target.mEmptyLay = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'mEmptyLay'", ViewGroup.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
        target.mSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mSelectedCountTv'", TextView.class);
        // The check-all area is only a click target; no field in the fragment holds it.
        view = Utils.findRequiredView(source, R.id.lay_check_all, "method 'onClick'");
        view4235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApkFileDetailFragment target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views of a layout that is gone.
        target.mCheckIv = null;
        target.mContentLay = null;
        target.mDeleteTv = null;
        target.mDetailRcv = null;
        target.mEmptyLay = null;
        target.mHeaderView = null;
        target.mSelectedCountTv = null;

        view4836.setOnClickListener(null);
        view4836 = null;
        view4235.setOnClickListener(null);
        view4235 = null;
    }
}
