/*
 * Connects WifiExtraFunctionsFragment to its layout. The constructor looks up each view by id,
 * stores it in the fragment's field and sends clicks on the three tiles to target.onClick. unbind
 * reverses this by clearing those fields and removing the listeners.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class WifiExtraFunctionsFragment_ViewBinding implements Unbinder {
  private WifiExtraFunctionsFragment target;

  /**
   * Own references to the clickable tiles, because two of them have no field on the fragment. This
   * lets unbind detach listeners after the fragment fields are nulled.
   */
  private View vFunction1;

  private View vFunction2;

  private View vFunction3;

  /**
   * Every lookup is required, so a layout missing one of these ids, or holding a view of another
   * type, fails here with a message naming the field or method.
   */
  @UiThread
  public WifiExtraFunctionsFragment_ViewBinding(final WifiExtraFunctionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mIvFunction1 = Utils.findRequiredViewAsType(source, R.id.iv_function_1, "field 'mIvFunction1'", ImageView.class);
    target.mIvFunction2 = Utils.findRequiredViewAsType(source, R.id.iv_function_2, "field 'mIvFunction2'", ImageView.class);
    target.mIvFunction3 = Utils.findRequiredViewAsType(source, R.id.iv_function_3, "field 'mIvFunction3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_function_1, "field 'mVFunction1' and method 'onClick'");
    target.mVFunction1 = view;
    vFunction1 = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled. This
    // comes on top of the fragment's own ClickThrottle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_function_clean = Utils.findRequiredViewAsType(source, R.id.tv_function_clean, "field 'tv_function_clean'", TextView.class);
    target.tv_function_speed = Utils.findRequiredViewAsType(source, R.id.tv_function_speed, "field 'tv_function_speed'", TextView.class);
    target.tv_function_cooling = Utils.findRequiredViewAsType(source, R.id.tv_function_cooling, "field 'tv_function_cooling'", TextView.class);
    // The second and third tiles are looked up only to attach the click handler and are never
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.v_function_2, "method 'onClick'");
    vFunction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_function_3, "method 'onClick'");
    vFunction3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Works once only. target is nulled first, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiExtraFunctionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunction1 = null;
    target.mIvFunction2 = null;
    target.mIvFunction3 = null;
    target.mVFunction1 = null;
    target.tv_function_clean = null;
    target.tv_function_speed = null;
    target.tv_function_cooling = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    vFunction1.setOnClickListener(null);
    vFunction1 = null;
    vFunction2.setOnClickListener(null);
    vFunction2 = null;
    vFunction3.setOnClickListener(null);
    vFunction3 = null;
  }
}
