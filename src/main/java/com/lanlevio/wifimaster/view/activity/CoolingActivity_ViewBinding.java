/*
 * Binds CoolingActivity's view fields by id from a root view and wires the cancel TextView to
 * onCancel. unbind undoes all of this, and can run only once per binding.
 */
package com.lanlevio.wifimaster.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class CoolingActivity_ViewBinding implements Unbinder {
  private CoolingActivity target;

  /**
   * Kept so that unbind can detach the click listener from the cancel view.
   */
  private View cancelView;

  @UiThread
  public CoolingActivity_ViewBinding(final CoolingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound id.
    target.mCoolingLottie = Utils.findRequiredViewAsType(source, R.id.lottie_cooling, "field 'mCoolingLottie'", LottieAnimationView.class);
    target.mCoolingScanLottie = Utils.findRequiredViewAsType(source, R.id.lottie_cooling_scan, "field 'mCoolingScanLottie'", LottieAnimationView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
    target.mIvSnowBanner = Utils.findRequiredViewAsType(source, R.id.iv_snow_banner, "field 'mIvSnowBanner'", ImageView.class);
    target.mRootLay = Utils.findRequiredViewAsType(source, R.id.lay_root, "field 'mRootLay'", ViewGroup.class);
    target.mScanResultHeadLay = Utils.findRequiredViewAsType(source, R.id.lay_scan_result_head, "field 'mScanResultHeadLay'", ViewGroup.class);
    // tv_cancel is looked up once as a plain View, then cast for the field and also given the
    // click listener. That is why its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call onCancel
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolingActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoolingLottie = null;
    target.mCoolingScanLottie = null;
    target.mHeadIv = null;
    target.mHeaderView = null;
    target.mIvSnowBanner = null;
    target.mRootLay = null;
    target.mScanResultHeadLay = null;
    target.mTvCancel = null;
    target.mTvSubtitle = null;
    target.mTvTitle = null;

    // Removing the listener stops the view from keeping a reference to this binding and its
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
