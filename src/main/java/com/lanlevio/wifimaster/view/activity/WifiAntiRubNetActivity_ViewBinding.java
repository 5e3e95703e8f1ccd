/*
 * Wires the five view fields of the device-scan screen (header, animation, device list, scanning
 * layout and count text) to views looked up by id in a given source view, and nulls them on
 * unbind. The constructor must run on the UI thread once the layout is inflated.
 * findRequiredViewAsType fails when an id is missing or the view has a different type. After
 * unbind, the activity's bound fields are null, so code such as onDestroy's animation check must
 * test for that.
 */
package com.lanlevio.wifimaster.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class WifiAntiRubNetActivity_ViewBinding implements Unbinder {
  private WifiAntiRubNetActivity target;

  @UiThread
  public WifiAntiRubNetActivity_ViewBinding(WifiAntiRubNetActivity target, View source) {
    this.target = target;

    // The description string passed with each id names the field in the error raised when the view
    // cannot be found or cast.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
    target.mLottieAntiRub = Utils.findRequiredViewAsType(source, R.id.lottie_anti_rub_net, "field 'mLottieAntiRub'", LottieAnimationView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScanningLay = Utils.findRequiredViewAsType(source, R.id.lay_scanning, "field 'mScanningLay'", ViewGroup.class);
    target.mTvScannedDevices = Utils.findRequiredViewAsType(source, R.id.tv_scanned_devices, "field 'mTvScannedDevices'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiAntiRubNetActivity target = this.target;
    // The target is read and cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here so the activity stops holding the old
    // views.
    target.mHeaderView = null;
    target.mLottieAntiRub = null;
    target.mRecyclerView = null;
    target.mScanningLay = null;
    target.mTvScannedDevices = null;
  }
}
