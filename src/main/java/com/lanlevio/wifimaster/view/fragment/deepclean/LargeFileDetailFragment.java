/*
 * Lists large files in tabbed pages and lets the user select all of them and confirm a delete. Two
 * activity-scoped view models are shared: ResultHandler holds the large-file list and check state,
 * and SortViewModel supplies tab names and a loading LiveData that acts here as a recount signal.
 * Each post to loading, from setupViewPager or toggleAllChecked, makes SelectionObserver reload
 * the summary. That result sets the delete button, the selected count and the check-all icon.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.NetworkState;
import android.support.v4.ads.ResultHandler;
import android.support.v4.ads.SortViewModel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.LargeFilePagerAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class LargeFileDetailFragment extends BaseFragment {

  /**
   * Set in onViewCreated. It is the same activity-scoped instance that DeepFuncView and
   * LargeFileDetailGroupFragment use.
   */
  public ResultHandler fileViewModel;
  private SortViewModel cleanViewModel;

  @BindView(R.id.iv_check_all)
  ImageView mCheckIv;
  @BindView(R.id.lay_content)
  ViewGroup mContentLay;
  @BindView(R.id.vp2_content)
  ViewPager2 mContentVp2;
  @BindView(R.id.tv_delete)
  TextView mDeleteTv;
  @BindView(R.id.lay_empty)
  ViewGroup mEmptyLay;
  @BindView(R.id.tab_head)
  TabLayout mHeadTab;
  @BindView(R.id.tool_bar)
  CommonHeaderView mHeaderView;
  @BindView(R.id.tv_selected_count)
  TextView mSelectedCountTv;

  /**
   * Formatted size of the current selection, or null when nothing is selected. confirmDelete
   * returns early while it is null or empty.
   */
  public String selectedSize;
  /**
   * Mirrors the icon last drawn by updateCheckIcon. A check-all tap requests the opposite state.
   */
  private boolean allChecked;

  private void confirmDelete() {
    // Needs both the throttle and a known selection, so a tap with nothing selected, or a second
    // quick tap, opens no dialog.
    if (!ClickThrottle.getInstance().isAllowed() || TextUtils.isEmpty(this.selectedSize)) {
      return;
    }
    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
    builder.setTitle(getString(R.string.cleaner_delete_confirm_title));
    builder.setTips(getString(R.string.cleaner_delete_confirm_tips));
    builder.setPositiveText(getString(R.string.cleaner_delete_size, this.selectedSize));
    AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.Callback() {
      @Override
      public void onPositive() {
        // Throttled again because the dialog button is a separate tap. When allowed, the detail
        // container is replaced by DeepCleanFragment with argument 1.
        if (ClickThrottle.getInstance().isAllowed()) {
          requireActivity().getSupportFragmentManager()
                  .beginTransaction()
                  .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                  .replace(R.id.fl_deep_clean_detail, DeepCleanFragment.newInstance(1))
                 .commitAllowingStateLoss();
        }
      }

      @Override
      public void onNegative() {
      }
    });
  }

  /**
   * Recomputes the selection summary for group 1, the same group that toggleAllChecked writes
   * through setItemsChecked.
   */
  class SelectionObserver implements Observer<Boolean> {

    @Override
    public void onChanged(Boolean emptyState) {
      // Runs on every change to loading whatever its value, so even posting the same value again
      // triggers a recount.
      fileViewModel.loadSelection(1, new LargeFileDetailForwarder(this));
    }

    public void onResult(int count, long size, boolean checked) {
      // A count of 0 clears the size, which also makes confirmDelete do nothing. For example, 3
      // selected files put their formatted total into the button text at full opacity, while 0
      // files dim the button to 0.4 and disable it.
      if (count > 0) {
        selectedSize = FileUtils.formatSize(size);
        mDeleteTv.setText(getString(R.string.cleaner_delete_size, selectedSize));
        mDeleteTv.setEnabled(true);
        mDeleteTv.setAlpha(1f);
      } else {
        selectedSize = null;
        mDeleteTv.setText(R.string.cleaner_delete);
        mDeleteTv.setEnabled(false);
        mDeleteTv.setAlpha(0.4f);
      }
      mSelectedCountTv.setText(getString(R.string.cleaner_selected_count, count));
      // The icon follows the reported state, which can override what toggleAllChecked drew just
      // before.
      updateCheckIcon(checked);
    }
  }

  private void setupViewPager() {
    // Posting false here triggers SelectionObserver once and produces the initial summary.
    cleanViewModel.loading.postValue(false);
    mContentVp2.setAdapter(new LargeFilePagerAdapter(requireActivity()));
    // attach keeps tab selection and page swipes in step.
    new TabLayoutMediator(mHeadTab, mContentVp2, new LargeFileTabConfigurator(this)).attach();
  }

  @OnClick({R.id.lay_check_all, R.id.tv_delete})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.lay_check_all) {
      toggleAllChecked(!allChecked);
    } else if (id == R.id.tv_delete) {
      confirmDelete();
    }
  }

  public void updateCheckIcon(boolean isChecked) {
    this.allChecked = isChecked;
    this.mCheckIv.setImageResource(
      isChecked
        ? R.drawable.ic_fast_items_select
        : R.drawable.ic_fast_items_unselect);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_large_file_detail;
  }

  private void toggleAllChecked(boolean checked) {
    updateCheckIcon(checked);
    // Writes the check state for group 1, the group SelectionObserver reads back. The post to
    // loading below then schedules that recount.
    this.fileViewModel.setItemsChecked(1, checked);
    this.cleanViewModel.emptyState.postValue(checked);
    this.cleanViewModel.loading.postValue(checked);
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);

    NetworkState.setupHeader(getContext(), mHeaderView);
    mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
      @Override
      public void onLeftIconClick(View v) {
        getParentFragmentManager().beginTransaction()
            .remove(LargeFileDetailFragment.this)
            .commitAllowingStateLoss();
      }
    });

    fileViewModel = new ViewModelProvider(requireActivity()).get(ResultHandler.class);
    fileViewModel.largeFiles.observe(this, new LargeFileListObserver(this));

    cleanViewModel = new ViewModelProvider(requireActivity()).get(SortViewModel.class);
    // Registered before setupViewPager posts to loading, so that first post reaches this observer.
    cleanViewModel.loading.observe(this, new SelectionObserver());

    setupViewPager();
  }

  public void showContent(List fileList) {
    // A null list is handled the same as an empty one.
    if (fileList == null || fileList.isEmpty()) {
      mContentLay.setVisibility(View.GONE);
      mEmptyLay.setVisibility(View.VISIBLE);
    } else {
      mContentLay.setVisibility(View.VISIBLE);
      mEmptyLay.setVisibility(View.GONE);
    }
  }

  public void configureTab(TabLayout.Tab tab, int pos) {
    tab.setText(cleanViewModel.getSortName(pos));
  }
}
