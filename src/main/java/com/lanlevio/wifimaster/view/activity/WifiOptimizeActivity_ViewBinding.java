/*
 * Connects WifiOptimizeActivity's nine @BindView fields to views looked up by id in source, and
 * unbind sets them back to null. The constructor needs the inflated layout, since
 * findRequiredViewAsType throws, naming the field, if a view is absent or of another type.
 */
package com.lanlevio.wifimaster.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class WifiOptimizeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private WifiOptimizeActivity target;

    @UiThread
    public WifiOptimizeActivity_ViewBinding(WifiOptimizeActivity target, View source) {
        this.target = target;

        target.mFinishLay = Utils.findRequiredViewAsType(source, R.id.lay_finish, "field 'mFinishLay'", ViewGroup.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
        target.mIvStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status_1, "field 'mIvStatus1'", ImageView.class);
        target.mIvStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status_2, "field 'mIvStatus2'", ImageView.class);
        target.mLottieFinish = Utils.findRequiredViewAsType(source, R.id.lottie_finish, "field 'mLottieFinish'", LottieAnimationView.class);
        target.mLottieWifiOpt = Utils.findRequiredViewAsType(source, R.id.lottie_wifi_opt, "field 'mLottieWifiOpt'", LottieAnimationView.class);
        target.mTipsLay = Utils.findRequiredViewAsType(source, R.id.lay_tips, "field 'mTipsLay'", ViewGroup.class);
        target.mTvBestStatus = Utils.findRequiredViewAsType(source, R.id.tv_best_status, "field 'mTvBestStatus'", TextView.class);
        target.mTvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'mTvWifiName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before the field is nulled, so the view fields can still be
        // cleared on it.
        WifiOptimizeActivity target = this.target;
        // A second unbind call fails here rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFinishLay = null;
        target.mHeaderView = null;
        target.mIvStatus1 = null;
        target.mIvStatus2 = null;
        target.mLottieFinish = null;
        target.mLottieWifiOpt = null;
        target.mTipsLay = null;
        target.mTvBestStatus = null;
        target.mTvWifiName = null;
    }
}
