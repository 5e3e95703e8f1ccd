/*
 * Binds ClearAnimation's six view fields to views found in a given root view and clears them again
 * on unbind. The constructor must run before those fields are used. unbind may run only once, and
 * afterwards the fields are null, which is why ClearAnimation.onDestroy checks them.
 */
package com.renbera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lanlevio.wifimaster.view.widget.SafeLottieAnimationView;
import com.torrotor.wifi.master.lite.R;

public class ClearAnimation_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private ClearAnimation target;

  @UiThread
  public ClearAnimation_ViewBinding(ClearAnimation target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts the view to the given class; the
    // quoted field name goes into the error if the view is absent or of another type.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
    target.lottie_rubbish_scan = Utils.findRequiredViewAsType(source, R.id.lottie_rubbish_scan, "field 'lottie_rubbish_scan'", SafeLottieAnimationView.class);
    target.lottie_finish = Utils.findRequiredViewAsType(source, R.id.lottie_finish, "field 'lottie_finish'", SafeLottieAnimationView.class);
    target.fl_result = Utils.findRequiredViewAsType(source, R.id.fl_result, "field 'fl_result'", FrameLayout.class);
    target.tv_rubbish_detail = Utils.findRequiredViewAsType(source, R.id.tv_rubbish_detail, "field 'tv_rubbish_detail'", TextView.class);
    target.tv_garbage_size = Utils.findRequiredViewAsType(source, R.id.tv_garbage_size, "field 'tv_garbage_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearAnimation target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.lottie_rubbish_scan = null;
    target.lottie_finish = null;
    target.fl_result = null;
    target.tv_rubbish_detail = null;
    target.tv_garbage_size = null;
  }
}
