/*
 * Binds the fragment's four view fields from the inflated root and sends clicks on the permissions
 * icon to gotoPermissions; unbind undoes both. Every lookup is required, so the constructor fails
 * at bind time when the layout lacks one of these ids, and unbind may run only once per binding.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class WifiMainFragment_ViewBinding implements Unbinder {
  private WifiMainFragment target;

  /**
   * Kept only so unbind can detach the click listener set on the permissions icon.
   */
  private View view3517;

  @UiThread
  public WifiMainFragment_ViewBinding(final WifiMainFragment target, View source) {
    this.target = target;

    View view;
    target.mExtraFunctionsFragment = Utils.findRequiredViewAsType(source, R.id.fragment_wifi_extra_functions, "field 'mExtraFunctionsFragment'", ViewGroup.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_permissions, "field 'mIvPermissions' and method 'gotoPermissions'");
    target.mIvPermissions = Utils.castView(view, R.id.iv_permissions, "field 'mIvPermissions'", ImageView.class);
    view3517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPermissions();
      }
    });
    target.mTvAppSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_app_subtitle, "field 'mTvAppSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiMainFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExtraFunctionsFragment = null;
    target.mTvAppName = null;
    target.mIvPermissions = null;
    target.mTvAppSubtitle = null;

    view3517.setOnClickListener(null);
    view3517 = null;
  }
}
