/*
 * Connects ResidueDetailFragment's @BindView fields and @OnClick handler to views inside the given
 * root. The constructor looks up each required view by id, and the quoted strings name the field
 * or method in the error raised when a view is missing. Both clickable views route to the
 * fragment's onClick, which tells them apart by id. unbind undoes all of it and may run only once.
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

public class ResidueDetailFragment_ViewBinding implements Unbinder {
    private ResidueDetailFragment target;
    private View checkAllView;
    private View deleteView;

    @UiThread
    public ResidueDetailFragment_ViewBinding(final ResidueDetailFragment target, View source) {
        this.target = target;
        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'mCheckIv'", ImageView.class);
        target.mContentLay = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mContentLay'", ViewGroup.class);
        // One lookup serves both as the mDeleteTv field and as a click source, so the view is
        // found once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteTv' and method 'onClick'");
        target.mDeleteTv = Utils.castView(view, R.id.tv_delete, "field 'mDeleteTv'", TextView.class);
        this.deleteView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDetailRcv = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'mDetailRcv'", RecyclerView.class);
        target.mEmptyLay = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'mEmptyLay'", ViewGroup.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
        target.mSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mSelectedCountTv'", TextView.class);
        // lay_check_all gets a click listener only, because the fragment has no field bound to it.
        view = Utils.findRequiredView(source, R.id.lay_check_all, "method 'onClick'");
        this.checkAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResidueDetailFragment t = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        t.mCheckIv = null;
        t.mContentLay = null;
        t.mDeleteTv = null;
        t.mDetailRcv = null;
        t.mEmptyLay = null;
        t.mHeaderView = null;
        t.mSelectedCountTv = null;
        // Clearing the listeners releases the anonymous handlers that capture target, so the views
        // no longer keep the fragment reachable.
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.checkAllView.setOnClickListener(null);
        this.checkAllView = null;
    }
}
