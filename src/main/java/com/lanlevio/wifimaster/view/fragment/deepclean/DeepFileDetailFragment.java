/*
 * Shows the deep clean files of one type, chosen by fileType 6 to 9, and lets the user select them
 * and confirm deletion. newInstance stores the title and type in arguments; initViews reads them,
 * gets two activity-scoped view models, observes the shared loading value and loads the list
 * already held for that type. Each write to loading makes the observer ask viewModel for that
 * type's selection. The observer then refreshes the delete button, the count label and the
 * check-all icon. Confirming delete swaps in a DeepCleanFragment for the same type.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.CleanDetailMediaAdapter;
import com.lanlevio.wifimaster.view.adapter.CleanDateGroupAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * 各类型文件详情
 */
public class DeepFileDetailFragment extends BaseFragment {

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

    /**
     * Mirrors the last reported all-selected state; check-all taps toggle from it.
     */
    private boolean allChecked;

    private void showContent(boolean show) {
        mContentLay.setVisibility(show ? View.VISIBLE : View.GONE);
        mEmptyLay.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public ResultHandler viewModel;
    private SortViewModel sharedViewModel;
    /**
     * Set from arguments in initViews; it chooses the source list and the adapter, and it is the
     * type passed to the view model and to the clean screen.
     */
    public int fileType;
    /**
     * Formatted size of the selection, or null when nothing is selected; showDeleteConfirm returns
     * early on null.
     */
    public String selectedSize;

    @OnClick({R.id.lay_check_all, R.id.tv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_check_all) {
            selectAll(!allChecked);
        } else if (id == R.id.tv_delete) {
            showDeleteConfirm();
        }
    }

    private void showDeleteConfirm() {
        // The throttle drops rapid repeat taps, and nothing opens until a selection exists.
        if (!ClickThrottle.getInstance().isAllowed() || TextUtils.isEmpty(selectedSize))
            return;
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.setTitle(getString(R.string.cleaner_delete_confirm_title));
        builder.setTips(getString(R.string.cleaner_delete_confirm_tips));
        builder.setPositiveText(getString(R.string.cleaner_delete_size, selectedSize));
        AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.Callback() {
            @Override
            public void onPositive() {
                if (ClickThrottle.getInstance().isAllowed()) {
                    FragmentManager manager = requireActivity().getSupportFragmentManager();
                    // Hands the same fileType to the clean screen, which takes over
                    // fl_deep_clean_detail; commitAllowingStateLoss lets this run after state
                    // save.
                    manager.beginTransaction().setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out).replace(R.id.fl_deep_clean_detail, DeepCleanFragment.newInstance(fileType)).commitAllowingStateLoss();
                }
            }

            @Override
            public void onNegative() {

            }
        });
    }

    public void setChecked(boolean checked) {
        allChecked = checked;
        mCheckIv.setImageResource(checked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deep_file_detail;
    }

    private void selectAll(boolean selected) {
        setChecked(selected);
        // Marks every item of this type, then posts to emptyState and loading; the loading post
        // reaches the observer later on the main thread, and the observer recounts.
        viewModel.setItemsChecked(fileType, selected);
        sharedViewModel.emptyState.postValue(selected);
        sharedViewModel.loading.postValue(selected);
    }

    /**
     * The title and type travel in arguments so they are restored with the fragment; initViews
     * depends on both keys.
     */
    public static DeepFileDetailFragment newInstance(String title, int fileType) {
        Bundle args = new Bundle();
        args.putString("args_title", title);
        args.putInt("args_file_type", fileType);
        DeepFileDetailFragment fragment = new DeepFileDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View views) {
        super.initViews(views);
        NetworkState.setupHeader(getContext(), mHeaderView);
        // getArguments() is null unless the fragment came from newInstance, and in that case this
        // line throws.
        String title = getArguments().getString("args_title");
        fileType = getArguments().getInt("args_file_type");

        mHeaderView.setTitle(title);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                getParentFragmentManager().beginTransaction().remove(DeepFileDetailFragment.this).commitAllowingStateLoss();
            }
        });
        viewModel = new ViewModelProvider(requireActivity()).get(ResultHandler.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SortViewModel.class);

        sharedViewModel.loading.observe(this, new DeepSelectionObserver());
        loadData(fileType);
    }

    private void loadData(int fileType) {
        List<AdItem> list = null;
        // Picks the list held for this type, so type 8 reads items8; any other type leaves list
        // null, which shows the empty layout.
        switch (fileType) {
            case 6:
                list = viewModel.items6.getValue();
                break;
            case 7:
                list = viewModel.items7.getValue();
                break;
            case 8:
                list = viewModel.items8.getValue();
                break;
            case 9:
                list = viewModel.items9.getValue();
                break;
        }
        if (list == null || list.isEmpty()) {
            showContent(false);
        } else {
            showContent(true);
            setupAdapter(list);
        }
        // Posting false runs the observer once, so the count and button reflect the loaded list
        // even when it is empty.
        sharedViewModel.loading.postValue(false);
    }

    private void setupAdapter(List<AdItem> list) {
        // Types 6 and 8 get a flat linear list from the media adapter; types 7 and 9 get grouped
        // items.
        switch (fileType) {
            case 6:
            case 8:
                mDetailRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
                CleanDetailMediaAdapter adapter = new CleanDetailMediaAdapter(requireActivity(), list);
                mDetailRcv.setItemAnimator(null);
                mDetailRcv.setAdapter(adapter);
                break;
            case 7:
            case 9:
                // The result of buildGroups is passed through getGroupOrder before the adapter
                // receives it.
                CleanDateGroupAdapter item7Adapter = new CleanDateGroupAdapter(requireActivity(), fileType, viewModel.getGroupOrder(viewModel.buildGroups(list)));
                // A span count of 3 lays the items out in three columns within each group.
                mDetailRcv.setLayoutManager(new GroupedGridLayoutManager(getActivity(), 3, item7Adapter));
                mDetailRcv.setItemAnimator(null);
                mDetailRcv.setAdapter(item7Adapter);
                break;
        }
    }

    //处理多选列表选中状态
    class DeepSelectionObserver implements Observer<Boolean> {
        @Override
        public void onChanged(Boolean aBoolean) {
            // The Boolean is ignored; every change requests this type's selection and passes it a
            // forwarder built around this observer.
            viewModel.loadSelection(fileType, new DeepFileDetailForwarder(this));
        }

        public void onSelectionChanged(int selectCount, long selectSize, boolean allChecked) {
            // With one or more items selected, the button is enabled and shows the formatted size
            // at full opacity; with none, it is disabled, dimmed to 0.4, and selectedSize is
            // cleared.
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
            // Syncs the check-all icon and flag with the view model's report, so the next tap
            // toggles from the real state.
            setChecked(allChecked);
        }
    }
}
