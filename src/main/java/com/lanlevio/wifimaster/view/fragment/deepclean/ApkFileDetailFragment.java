/*
 * Shows the APK files found by deep clean as a grouped single-column list, where the user selects
 * items and confirms deletion. initViews gets two activity-scoped view models, registers a
 * selection observer on the shared loading value, and loads the groups that viewModel already
 * holds. Every write to loading, from the load or from check-all, makes the observer ask viewModel
 * for the type 3 selection. The observer then refreshes the delete button, the count label and the
 * check-all icon. Confirming delete swaps in a DeepCleanFragment for type 3.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.AppGroup;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.SortViewModel;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.NetworkState;
import android.support.v4.ads.ResultHandler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.ApkCleanAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * apk文件详情
 */
public class ApkFileDetailFragment extends BaseFragment {

    @BindView(R.id.iv_check_all)
    ImageView mCheckIv;
    @BindView(R.id.lay_content)
    ViewGroup mContentLay;
    @BindView(R.id.tv_delete)
    TextView mDeleteTv;
    @BindView(R.id.rcv_detail)
    RecyclerView mDetailRcv;
    @BindView(R.id.lay_empty)
    ViewGroup mEmptyLay;
    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.tv_selected_count)
    TextView mSelectedCountTv;

    private boolean allChecked;
    private ApkCleanAdapter adapter;

    /**
     * Marks every type 3 item in the view model, then writes loading with setValue so the observer
     * recounts at once; the adapter, if already built, redraws its checkboxes.
     */
    private void selectAll(boolean selected) {
        setChecked(selected);
        viewModel.setItemsChecked(3, selected);
        sharedViewModel.loading.setValue(selected);
        if (adapter != null)
            adapter.setAllSelected(selected);
    }

    /**
     * viewModel holds the APK groups and their selection; in this fragment, sharedViewModel's
     * loading value only serves as the trigger for recounting.
     */
    public ResultHandler viewModel;
    private SortViewModel sharedViewModel;
    /**
     * Formatted size of the current selection, or null when nothing is selected; showDeleteConfirm
     * treats null as nothing to delete.
     */
    public String selectedSize;

    @OnClick({R.id.lay_check_all, R.id.tv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_check_all) {
            // Toggles from the current state: when allChecked is true, one tap clears every item.
            selectAll(!allChecked);
        } else if (id == R.id.tv_delete) {
            showDeleteConfirm();
        }
    }

    private void showDeleteConfirm() {
        // The throttle drops rapid repeat taps, and no dialog opens while selectedSize is null or
        // empty.
        if (!ClickThrottle.getInstance().isAllowed() || TextUtils.isEmpty(selectedSize)) {
            return;
        }
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.setTitle(getString(R.string.cleaner_delete_confirm_title));
        builder.setTips(getString(R.string.cleaner_delete_confirm_tips));
        builder.setPositiveText(getString(R.string.cleaner_delete_size, selectedSize));
        AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.Callback() {
            @Override
            public void onPositive() {
                // The throttle is checked again for the confirm tap itself.
                if (ClickThrottle.getInstance().isAllowed()) {
                    FragmentManager manager = requireActivity().getSupportFragmentManager();
                    // Replaces whatever the fl_deep_clean_detail container holds with the clean
                    // screen for type 3; commitAllowingStateLoss lets this run after state save.
                    manager.beginTransaction().setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out).replace(R.id.fl_deep_clean_detail, DeepCleanFragment.newInstance(3)).commitAllowingStateLoss();
                }
            }

            @Override
            public void onNegative() {
            }
        });
    }

    public static ApkFileDetailFragment newInstance() {
        return new ApkFileDetailFragment();
    }

    public void setChecked(boolean checked) {
        allChecked = checked;
        mCheckIv.setImageResource(checked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apk_detail;
    }

    @Override
    public void initViews(View views) {
        super.initViews(views);
        NetworkState.setupHeader(getContext(), mHeaderView);
        setHeaderTitle();
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                getParentFragmentManager().beginTransaction().remove(ApkFileDetailFragment.this).commitAllowingStateLoss();
            }
        });

        viewModel = new ViewModelProvider(requireActivity()).get(ResultHandler.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SortViewModel.class);
        sharedViewModel.loading.observe(this, new ApkSelectionObserver());
        loadData();
    }

    private void setHeaderTitle() {
        mHeaderView.setTitle(getString(R.string.dc_apk_detail_title));
    }

    private void loadData() {
        // Reads the groups already loaded into the activity-scoped view model; nothing is fetched
        // here, so a null or empty value shows the empty layout.
        List<AppGroup> list = viewModel.groupLiveData.getValue();
        if (list == null || list.isEmpty()) {
            showContent(false);
        } else {
            showContent(true);
            setupAdapter(list);
        }
        // Posting false triggers the observer once, so the count label and delete button start
        // from the real selection even when the list is empty.
        sharedViewModel.loading.postValue(false);
    }

    private void setupAdapter(List<AppGroup> list) {
        // Clears selection on every group and on every item of each non-null item list, so the
        // screen always opens with nothing selected.
        for (AppGroup group : list) {
            group.setSelected(false);
            List<AdItem> appInfoList = group.getItems();
            if (appInfoList != null) {
                for (AdItem appInfo : appInfoList) {
                    appInfo.setSelected(false);
                }
            }
        }
        adapter = new ApkCleanAdapter(getActivity(), list);
        mDetailRcv.setLayoutManager(new GroupedGridLayoutManager(getActivity(), 1, adapter));
        mDetailRcv.setItemAnimator(null);
        mDetailRcv.setAdapter(adapter);
    }

    private void showContent(boolean show) {
        mContentLay.setVisibility(show ? View.VISIBLE : View.GONE);
        mEmptyLay.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    //处理多选列表选中状态
    class ApkSelectionObserver implements Observer<Boolean> {
        @Override
        public void onChanged(Boolean aBoolean) {
            // The Boolean is ignored; any change asks the view model for the type 3 selection and
            // passes it a forwarder built around this observer.
            viewModel.loadSelection(3, new ApkFileDetailForwarder(this));
        }

        public void onSelectionChanged(int selectCount, long selectSize, boolean allChecked) {
            // With one or more items selected, the button shows the formatted size at full
            // opacity; with none, it is disabled, dimmed to 0.4, and selectedSize is cleared.
            if (selectCount > 0) {
                selectedSize = FileUtils.formatSize(selectSize);
                mDeleteTv.setText(getString(R.string.cleaner_delete_size, selectedSize));
                mDeleteTv.setEnabled(true);
                mDeleteTv.setAlpha(1f);
            } else {
                selectedSize = null;
                mDeleteTv.setText(R.string.cleaner_delete);
                mDeleteTv.setEnabled(false);
                mDeleteTv.setAlpha(0.4f);
            }
            mSelectedCountTv.setText(getString(R.string.cleaner_selected_count, selectCount));
            // Syncs the check-all icon and flag with the view model's report, so the next
            // check-all tap toggles from the true state.
            setChecked(allChecked);
        }
    }
}
