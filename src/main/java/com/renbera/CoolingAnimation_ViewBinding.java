/*
 * Binds CoolingAnimation's animation view and result container from a root view. unbind clears
 * both fields and the target, and it throws if it is called a second time.
 */
package com.renbera;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.SafeLottieAnimationView;
import com.torrotor.wifi.master.lite.R;

public class CoolingAnimation_ViewBinding implements Unbinder {
  private CoolingAnimation target;

  @UiThread
  public CoolingAnimation_ViewBinding(CoolingAnimation target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from source or the view is not of
    // the given class.
    target.lottie_cooling = Utils.findRequiredViewAsType(source, R.id.lottie_cooling, "field 'lottie_cooling'", SafeLottieAnimationView.class);
    target.fl_result = Utils.findRequiredViewAsType(source, R.id.fl_result, "field 'fl_result'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolingAnimation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottie_cooling = null;
    target.fl_result = null;
  }
}
