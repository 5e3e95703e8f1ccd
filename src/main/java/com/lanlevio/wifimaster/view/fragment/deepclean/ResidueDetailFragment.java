/*
 * Shows the ApkPackageInfo list from the activity-scoped ResultHandler's residues in a linear
 * list, with a footer holding a select-all toggle and a delete button. The list is read once, in
 * onViewCreated, by loadResidues rather than being observed. Each post to SortViewModel.loading,
 * including the one loadResidues makes, reaches ResidueSelectionObserver. That observer calls
 * loadSelection for 4, and its onSelectionChanged redraws the footer. Confirming a delete swaps
 * the detail container for DeepCleanFragment.newInstance(4). The value 4 is passed to
 * loadSelection, to setItemsChecked and to newInstance, and all three calls use the same value.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.ApkPackageInfo;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.ResidueAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class ResidueDetailFragment extends BaseFragment {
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
     * Holds the formatted size of the current selection, or null when nothing is selected.
     * showDeleteConfirm will not open the dialog while it is empty.
     */
    public String selectedSize;
    private boolean allChecked;
    public ResultHandler selectionViewModel;
    private RecyclerView.Adapter residueAdapter;
    private SortViewModel cleanViewModel;

    /**
     * Ignores the Boolean value. Any post to loading triggers a fresh loadSelection for 4.
     */
    class ResidueSelectionObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean bool) {
            selectionViewModel.loadSelection(4, new ResidueSelectionListener(this));
        }

        /**
         * Takes a count, a byte total and an all-selected flag. With a count of 2, the button
         * shows the formatted total and is enabled at full alpha. With a count of 0, selectedSize
         * becomes null and the button is disabled at 0.4 alpha. The count label uses the
         * residue-specific string.
         */
        public void onSelectionChanged(int selected, long totalSize, boolean allSelected) {
            if (selected > 0) {
                selectedSize = FileUtils.formatSize(totalSize);
                mDeleteTv.setText(getString(R.string.cleaner_delete_size, selectedSize));
                mDeleteTv.setEnabled(true);
                mDeleteTv.setAlpha(1.0f);
            } else {
                selectedSize = null;
                mDeleteTv.setText(R.string.cleaner_delete);
                mDeleteTv.setEnabled(false);
                mDeleteTv.setAlpha(0.4f);
            }
            mSelectedCountTv.setText(getString(R.string.dc_residue_selected_count, selected));
            setAllChecked(allSelected);
        }
    }

    /**
     * Keeps exactly one of the content and empty layouts visible.
     */
    private void showContent(boolean isVisible) {
        mContentLay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mEmptyLay.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void showDeleteConfirm() {
        // ClickThrottle filters rapid taps. An empty selectedSize means nothing is selected, which
        // gives a second guard on top of the disabled button.
        if (!ClickThrottle.getInstance().isAllowed() || TextUtils.isEmpty(this.selectedSize)) {
            return;
        }

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

        builder.setTitle(getString(R.string.cleaner_delete_confirm_title));
        builder.setTips(getString(R.string.cleaner_delete_confirm_tips));
        builder.setPositiveText(getString(R.string.cleaner_delete_size, selectedSize));
        AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.Callback() {
            @Override
            public void onPositive() {
                // The throttle is checked again on confirm, separately from the check that opened
                // the dialog.
                if (ClickThrottle.getInstance().isAllowed()) {
                    // Replaces whatever occupies fl_deep_clean_detail in the activity.
                    // commitAllowingStateLoss lets this run even after the activity has saved its
                    // state.
                    requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out).replace(R.id.fl_deep_clean_detail, DeepCleanFragment.newInstance(4)).commitAllowingStateLoss();
                }
            }

            @Override
            public void onNegative() {

            }
        });
    }

    private void setHeaderTitle() {
        mHeaderView.setTitle(getString(R.string.dc_residue_detail_title));
    }

    /**
     * Reads the LiveData's current value once, so residues that arrive later are not shown. The
     * post of false at the end runs on both paths and wakes ResidueSelectionObserver so the footer
     * matches the freshly unchecked list.
     */
    private void loadResidues() {
        List<ApkPackageInfo> residues = selectionViewModel.residues.getValue();
        if (residues != null && !residues.isEmpty()) {
            showContent(true);
            bindResidues(residues);
        } else {
            showContent(false);
        }
        cleanViewModel.loading.postValue(false);
    }

    /**
     * Takes no arguments, because the fragment reads everything from the activity's view models.
     */
    public static ResidueDetailFragment newInstance() {
        return new ResidueDetailFragment();
    }

    @OnClick({R.id.lay_check_all, R.id.tv_delete})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_check_all) {
            // Toggles between select-all and select-none, starting from the last state set through
            // setAllChecked.
            selectAll(!allChecked);
        } else if (id == R.id.tv_delete) {
            showDeleteConfirm();
        }
    }

    /**
     * Changes only the local flag and the icon. selectAll is the method that also updates the view
     * model.
     */
    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
        mCheckIv.setImageResource(allChecked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_residue_detail;
    }

    /**
     * Marks the items in the view model, then posts to loading, which makes
     * ResidueSelectionObserver reload the selection later on the main thread.
     */
    private void selectAll(boolean allChecked) {
        setAllChecked(allChecked);
        selectionViewModel.setItemsChecked(4, allChecked);
        cleanViewModel.emptyState.postValue(allChecked);
        cleanViewModel.loading.postValue(allChecked);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        NetworkState.setupHeader(getContext(), mHeaderView);
        setHeaderTitle();
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // The back icon removes only this fragment from its parent's manager.
                getParentFragmentManager().beginTransaction().remove(ResidueDetailFragment.this).commitAllowingStateLoss();
            }
        });
        selectionViewModel = new ViewModelProvider(requireActivity()).get(ResultHandler.class);
        cleanViewModel = new ViewModelProvider(requireActivity()).get(SortViewModel.class);
        // selectionViewModel has to be set before loadResidues reads residues. The observer is
        // registered first, so the post made by loadResidues is observed.
        cleanViewModel.loading.observe(this, new ResidueSelectionObserver());
        loadResidues();
    }

    /**
     * Starts with nothing selected. The objects come straight from the view model's LiveData
     * value, so unchecking them here also changes the shared data.
     */
    private void bindResidues(List<ApkPackageInfo> residues) {
        for (ApkPackageInfo info : residues) {
            info.setChecked(false);
        }

        mDetailRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        residueAdapter = new ResidueAdapter(requireActivity(), residues);

        mDetailRcv.setItemAnimator(null);
        mDetailRcv.setAdapter(residueAdapter);
    }

}
