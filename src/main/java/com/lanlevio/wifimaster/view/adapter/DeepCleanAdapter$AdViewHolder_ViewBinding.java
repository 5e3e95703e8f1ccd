/*
 * Attaches the ad row holder's ad_layout container from the row view and detaches it on unbind; a
 * second unbind throws because the first one clears the target reference.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class DeepCleanAdapter$AdViewHolder_ViewBinding implements Unbinder {
    private DeepCleanAdapter.AdViewHolder target;

    @UiThread
    public DeepCleanAdapter$AdViewHolder_ViewBinding(DeepCleanAdapter.AdViewHolder target, View source) {
        this.target = target;

        // Throws if the row view lacks ad_layout or if that view is not a ViewGroup.
        target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'mAdLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeepCleanAdapter.AdViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdLayout = null;
    }
}
