/*
 * Binds the tool_bar and recycler_view views from source into the fragment's fields, throwing if
 * either is missing or of another type, and clears them in unbind.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class WifiAntiRubDeviceListFragment_ViewBinding implements Unbinder {
  private WifiAntiRubDeviceListFragment target;

  @UiThread
  public WifiAntiRubDeviceListFragment_ViewBinding(WifiAntiRubDeviceListFragment target,
      View source) {
    this.target = target;

    // The quoted name only labels the error thrown when the view is missing.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiAntiRubDeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the IllegalStateException above.
    this.target = null;

    target.mHeaderView = null;
    target.mRecyclerView = null;
  }
}
