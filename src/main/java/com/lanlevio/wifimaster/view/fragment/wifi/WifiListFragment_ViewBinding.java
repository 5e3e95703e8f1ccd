/*
 * Connects WifiListFragment to its layout. The constructor stores the tip panel, the two tip
 * labels and the recycler view in the fragment and sends clicks on btn_enable to onClick; unbind
 * clears all of these.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class WifiListFragment_ViewBinding implements Unbinder {
  private WifiListFragment target;

  /**
   * Kept so unbind can detach the listener; the fragment has no field for this button.
   */
  private View btnEnable;

  /**
   * Each lookup is required and fails with a message naming the field if the id is absent or the
   * view has another type.
   */
  @UiThread
  public WifiListFragment_ViewBinding(final WifiListFragment target, View source) {
    this.target = target;

    View view;
    target.mDisconnectLay = Utils.findRequiredViewAsType(source, R.id.ll_disconnect, "field 'mDisconnectLay'", ViewGroup.class);
    target.mTvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTvTipTitle'", TextView.class);
    target.mTvTipSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_sub_title, "field 'mTvTipSubTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_enable, "method 'onClick'");
    btnEnable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Works once only; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisconnectLay = null;
    target.mTvTipTitle = null;
    target.mTvTipSubTitle = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class that holds the fragment.
    btnEnable.setOnClickListener(null);
    btnEnable = null;
  }
}
