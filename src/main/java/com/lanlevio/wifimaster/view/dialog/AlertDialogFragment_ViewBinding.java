/*
 * Connects an AlertDialogFragment to its inflated layout. The constructor finds two buttons and
 * two text views by id, stores them in the fragment's fields and routes button clicks to
 * onNegativeClick and onPositiveClick. The button views are kept here so that unbind can clear
 * their listeners, and unbind may run only once.
 */
package com.lanlevio.wifimaster.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
    private AlertDialogFragment target;

    private View viewNo;
    private View viewYes;

    @UiThread
    public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, so the layout
        // must contain all four ids.
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'mNegativeTv' and method 'onNegativeClick'");
        target.mNegativeTv = Utils.castView(view, R.id.tv_no, "field 'mNegativeTv'", TextView.class);
        viewNo = view;
        // DebouncingOnClickListener filters clicks that repeat in quick succession, so a double
        // tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mPositiveTv' and method 'onPositiveClick'");
        target.mPositiveTv = Utils.castView(view, R.id.tv_yes, "field 'mPositiveTv'", TextView.class);
        viewYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveClick();
            }
        });
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialogFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again on views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNegativeTv = null;
        target.mPositiveTv = null;
        target.mTipsTv = null;
        target.mTitleTv = null;

        // Removing the listeners drops the fragment reference that the anonymous listeners
        // captured.
        viewNo.setOnClickListener(null);
        viewNo = null;
        viewYes.setOnClickListener(null);
        viewYes = null;
    }
}
