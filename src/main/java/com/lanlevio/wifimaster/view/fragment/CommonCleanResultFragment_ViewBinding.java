/*
 * Connects CommonCleanResultFragment to its inflated layout by finding the two text views and the
 * two ad frames by id and assigning them to its fields. unbind sets those fields to null and
 * throws IllegalStateException when called again.
 */
package com.lanlevio.wifimaster.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class CommonCleanResultFragment_ViewBinding implements Unbinder {
  private CommonCleanResultFragment target;

  @UiThread
  public CommonCleanResultFragment_ViewBinding(CommonCleanResultFragment target, View source) {
    this.target = target;

    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ad_container and fragment_baidu_div are the two frames that loadAd switches between.
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
    target.fragment_baidu_div = Utils.findRequiredViewAsType(source, R.id.fragment_baidu_div, "field 'fragment_baidu_div'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCleanResultFragment target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubtitle = null;
    target.mTvTitle = null;
    target.ad_container = null;
    target.fragment_baidu_div = null;
  }
}
