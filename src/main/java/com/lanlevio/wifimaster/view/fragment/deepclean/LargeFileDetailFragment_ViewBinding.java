/*
 * Binds LargeFileDetailFragment's fields to the views of its layout through ButterKnife's Utils,
 * and sends taps on the delete text and the check-all row to the fragment's onClick, which tells
 * them apart by id. unbind clears the same fields and removes both listeners, and a binding can be
 * unbound only once.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.google.android.material.tabs.TabLayout;
import com.torrotor.wifi.master.lite.R;

public class LargeFileDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound. unbind checks it to reject a second call.
   */
  private LargeFileDetailFragment target;

  private View deleteView;

  private View checkAllView;

  @UiThread
  public LargeFileDetailFragment_ViewBinding(final LargeFileDetailFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, and the message names the field.
    target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'mCheckIv'", ImageView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mContentLay'", ViewGroup.class);
    target.mContentVp2 = Utils.findRequiredViewAsType(source, R.id.vp2_content, "field 'mContentVp2'", ViewPager2.class);
    // The delete view is both the mDeleteTv field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteTv' and method 'onClick'");
    target.mDeleteTv = Utils.castView(view, R.id.tv_delete, "field 'mDeleteTv'", TextView.class);
    deleteView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely. This comes on top of
    // the ClickThrottle that confirmDelete checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmptyLay = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'mEmptyLay'", ViewGroup.class);
    target.mHeadTab = Utils.findRequiredViewAsType(source, R.id.tab_head, "field 'mHeadTab'", TabLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
    target.mSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mSelectedCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_check_all, "method 'onClick'");
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeFileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code such as SelectionObserver.onResult must not run, because it writes
    // to mDeleteTv and, through updateCheckIcon, to mCheckIv.
    target.mCheckIv = null;
    target.mContentLay = null;
    target.mContentVp2 = null;
    target.mDeleteTv = null;
    target.mEmptyLay = null;
    target.mHeadTab = null;
    target.mHeaderView = null;
    target.mSelectedCountTv = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
  }
}
