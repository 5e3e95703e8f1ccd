/*
 * Wires a deep-clean category row. The constructor fills the holder's icon, size, subtitle and
 * title views from the row view and routes clicks on its root to the holder's onClick, and unbind
 * reverses both. Unbind must follow the constructor exactly once, since a second call finds a null
 * target and throws.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class DeepCleanAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private DeepCleanAdapter.NormalViewHolder target;

    private View rootView;

    @UiThread
    public DeepCleanAdapter$NormalViewHolder_ViewBinding(final DeepCleanAdapter.NormalViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // rootView is kept so that unbind can remove the listener installed here.
        rootView = Utils.findRequiredView(source, R.id.root, "method 'onClick'");
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap reports the row's type only once.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeepCleanAdapter.NormalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvSize = null;
        target.tvSubtitle = null;
        target.tvTitle = null;

        // Removing the listener drops the callback's hold on the holder.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
