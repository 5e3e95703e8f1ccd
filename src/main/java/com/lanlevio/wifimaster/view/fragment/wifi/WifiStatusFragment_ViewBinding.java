/*
 * Wires WifiStatusFragment to its inflated layout. Nine view fields are looked up and assigned,
 * and seven views get debounced click listeners that all forward the clicked view to the
 * fragment's onClick, which branches on its id. Four of the clickable views are also stored as
 * fields, while v_strength, v_anti_rub_net and v_speed_test only get a listener. Each view with a
 * listener is held in its own field so that unbind can detach every listener and null every
 * reference, and unbind may run only once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torrotor.wifi.master.lite.R;

public class WifiStatusFragment_ViewBinding implements Unbinder {
  private WifiStatusFragment target;

  /**
   * Each of these seven fields holds a view that got a click listener in the constructor, kept
   * only so unbind can clear that listener.
   */
  private View view3295;

  private View view3515;

  private View view4889;

  private View view4894;

  private View view4934;

  private View view4925;

  private View view4933;

  @UiThread
  public WifiStatusFragment_ViewBinding(final WifiStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and the method when the id is missing
    // from the layout. A layout change that drops a bound id therefore breaks at bind time, not at
    // first use.
    view = Utils.findRequiredView(source, R.id.btn_speedup_or_open, "field 'mBtnSpeedupOrOpen' and method 'onClick'");
    target.mBtnSpeedupOrOpen = Utils.castView(view, R.id.btn_speedup_or_open, "field 'mBtnSpeedupOrOpen'", TextView.class);
    view3295 = view;
    // The clicked view itself is passed on, not a fixed id, because the fragment's onClick chooses
    // its action from view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'mIvStatus' and method 'onClick'");
    target.mIvStatus = Utils.castView(view, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    view3515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLottieSpeedup = Utils.findRequiredViewAsType(source, R.id.lottie_speedup, "field 'mLottieSpeedup'", LottieAnimationView.class);
    target.mSpeedupLay = Utils.findRequiredViewAsType(source, R.id.lay_speedup, "field 'mSpeedupLay'", ViewGroup.class);
    target.mStrengthStatusLay = Utils.findRequiredViewAsType(source, R.id.lay_strength_status, "field 'mStrengthStatusLay'", ViewGroup.class);
    target.mTvSpeedup = Utils.findRequiredViewAsType(source, R.id.tv_speed_up, "field 'mTvSpeedup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status_subtitle, "field 'mTvStatusSubtitle' and method 'onClick'");
    target.mTvStatusSubtitle = Utils.castView(view, R.id.tv_status_subtitle, "field 'mTvStatusSubtitle'", TextView.class);
    view4889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_title, "field 'mTvStatusTitle' and method 'onClick'");
    target.mTvStatusTitle = Utils.castView(view, R.id.tv_status_title, "field 'mTvStatusTitle'", TextView.class);
    view4894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStrengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_strength_title, "field 'mTvStrengthTitle'", TextView.class);
    // This view has no field in the fragment; it is only a click source, which onClick treats as a
    // request to open the detail page.
    view = Utils.findRequiredView(source, R.id.v_strength, "method 'onClick'");
    view4934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_anti_rub_net, "method 'onClick'");
    view4925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_speed_test, "method 'onClick'");
    view4933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiStatusFragment target = this.target;
    // target is cleared before anything else, so a second call throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSpeedupOrOpen = null;
    target.mIvStatus = null;
    target.mLottieSpeedup = null;
    target.mSpeedupLay = null;
    target.mStrengthStatusLay = null;
    target.mTvSpeedup = null;
    target.mTvStatusSubtitle = null;
    target.mTvStatusTitle = null;
    target.mTvStrengthTitle = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    view3295.setOnClickListener(null);
    view3295 = null;
    view3515.setOnClickListener(null);
    view3515 = null;
    view4889.setOnClickListener(null);
    view4889 = null;
    view4894.setOnClickListener(null);
    view4894 = null;
    view4934.setOnClickListener(null);
    view4934 = null;
    view4925.setOnClickListener(null);
    view4925 = null;
    view4933.setOnClickListener(null);
    view4933 = null;
  }
}
