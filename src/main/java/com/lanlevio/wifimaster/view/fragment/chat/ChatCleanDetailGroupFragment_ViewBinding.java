/*
 * Binds ChatCleanDetailGroupFragment's detail RecyclerView from the inflated root and fails if the
 * view is missing; unbind clears that field, and a second unbind throws IllegalStateException.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class ChatCleanDetailGroupFragment_ViewBinding implements Unbinder {

  private ChatCleanDetailGroupFragment target;

  @UiThread
  public ChatCleanDetailGroupFragment_ViewBinding(ChatCleanDetailGroupFragment target, View source) {
    this.target = target;

    target.mDetailRcv = Utils.findRequiredViewAsType(source,
        R.id.rcv_detail, "field 'mDetailRcv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChatCleanDetailGroupFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mDetailRcv = null;
  }
}
