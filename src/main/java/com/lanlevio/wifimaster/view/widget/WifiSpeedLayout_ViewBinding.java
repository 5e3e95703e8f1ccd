/*
 * ButterKnife binding for WifiSpeedLayout. The constructor finds the progress arc and the needle
 * by id in the source view and stores them in the target, failing if either is missing or of
 * another type. unbind nulls both fields and throws if called again.
 */
package com.lanlevio.wifimaster.view.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class WifiSpeedLayout_ViewBinding implements Unbinder {

    private WifiSpeedLayout target;

    @UiThread
    public WifiSpeedLayout_ViewBinding(WifiSpeedLayout target, View source) {
        this.target = target;

        target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.step_progress, "field 'mCircleProgressView'", CircleProgressView.class);
        target.mIvNeedle = Utils.findRequiredViewAsType(source, R.id.iv_needle, "field 'mIvNeedle'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WifiSpeedLayout view = target;
        if (view == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.mCircleProgressView = null;
        view.mIvNeedle = null;
    }
}
