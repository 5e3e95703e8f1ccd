/*
 * Shows the AppGroup lists from the activity-scoped ResultHandler's repeatFileGroups in a grouped
 * grid, with a footer holding a select-all toggle and a delete button. Data moves along a chain:
 * FileGroupsObserver gets the groups, bindGroups builds the adapter and selects everything, and
 * selectAll posts to SortViewModel.loading. SelectionObserver, which watches that LiveData, then
 * asks ResultHandler.loadSelection to recompute the selection, and onSelectionChanged redraws the
 * footer. Confirming a delete swaps the detail container for DeepCleanFragment.newInstance(5). The
 * value 5 is passed to loadSelection, to setItemsChecked and to newInstance, and all three calls
 * use the same value.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.AppGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.RepeatFileGroupAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class RepeatFileDetailFragment extends BaseFragment {

    @BindView(R.id.iv_check_all)
    ImageView mCheckIv;
    @BindView(R.id.lay_content)
    ViewGroup mContentLay;
    @BindView(R.id.tv_delete)
    TextView mDeleteTv;
    @BindView(R.id.lay_empty)
    ViewGroup mEmptyLay;
    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.rcv_detail)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_selected_count)
    TextView mSelectedCountTv;

    private RepeatFileGroupAdapter adapter;
    private boolean allChecked;
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so other fragments in the same
     * activity share it. It stays null until onViewCreated runs.
     */
    public ResultHandler selectionViewModel;
    private SortViewModel cleanViewModel;
    /**
     * Holds the formatted size of the current selection, or null when nothing is selected. It
     * feeds the delete button label and the dialog's positive text.
     */
    public String selectedSize;

    /**
     * Reacts to every post on cleanViewModel.loading the same way and ignores the Boolean value.
     * Each post triggers a fresh loadSelection for 5.
     */
    class SelectionObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean bool) {
            selectionViewModel.loadSelection(5, new RepeatFileSelectionListener(this));
        }

        /**
         * Takes the same three values, a count, a byte total and an all-selected flag, that the
         * AdCallback forwarders in this package pass on. With a count of 3, the button shows the
         * formatted total, is enabled and is fully opaque. With a count of 0, selectedSize becomes
         * null, the plain delete label returns, and the button is disabled at 0.4 alpha.
         */
        public void onSelectionChanged(int selectedCount, long selectedSize, boolean isAllSelected) {
            RepeatFileDetailFragment fragment = RepeatFileDetailFragment.this;
            if (selectedCount > 0) {
                fragment.selectedSize = FileUtils.formatSize(selectedSize);
                fragment.mDeleteTv.setText(fragment.getString(R.string.cleaner_delete_size, new Object[]{fragment.selectedSize}));
                fragment.mDeleteTv.setEnabled(true);
                fragment.mDeleteTv.setAlpha(1.0f);
            } else {
                fragment.selectedSize = null;
                fragment.mDeleteTv.setText(R.string.cleaner_delete);
                fragment.mDeleteTv.setEnabled(false);
                fragment.mDeleteTv.setAlpha(0.4f);
            }
            fragment.mSelectedCountTv.setText(fragment.getString(R.string.cleaner_selected_count, new Object[]{selectedCount}));
            // The check-all icon follows the reported flag rather than the last tap, so the footer
            // matches what the view model computed.
            fragment.setAllChecked(isAllSelected);
        }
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
        builder.setPositiveText(getString(R.string.cleaner_delete_size, this.selectedSize));
        AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.Callback() {
            @Override
            public void onPositive() {
                // The throttle is checked again on confirm, separately from the check that opened
                // the dialog.
                if (ClickThrottle.getInstance().isAllowed()) {
                    // Replaces whatever occupies fl_deep_clean_detail in the activity.
                    // commitAllowingStateLoss lets this run even after the activity has saved its
                    // state, at the cost of the transaction possibly being lost on restore.
                    requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out).replace(R.id.fl_deep_clean_detail, DeepCleanFragment.newInstance(5)).commitAllowingStateLoss();
                }
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @OnClick({R.id.lay_check_all, R.id.tv_delete})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.lay_check_all) {
            // Toggles between select-all and select-none, starting from the last state set through
            // setAllChecked.
            selectAll(!this.allChecked);
        } else if (i == R.id.tv_delete) {
            showDeleteConfirm();
        }
    }

    /**
     * Changes only the local flag and the icon. selectAll is the method that also updates the view
     * model.
     */
    public void setAllChecked(boolean z) {
        this.allChecked = z;
        this.mCheckIv.setImageResource(z ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repeat_file_detail;
    }

    /**
     * Updates the icon at once, marks the items in the view model, then posts z to both LiveData
     * fields. Posting to loading is what makes SelectionObserver reload the selection, and
     * postValue delivers later on the main thread.
     */
    private void selectAll(boolean z) {
        setAllChecked(z);
        this.selectionViewModel.setItemsChecked(5, z);
        this.cleanViewModel.emptyState.postValue(z);
        this.cleanViewModel.loading.postValue(z);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        NetworkState.setupHeader(requireActivity(), this.mHeaderView);
        this.mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // The back icon removes only this fragment from its parent's manager.
                getParentFragmentManager().beginTransaction().remove(RepeatFileDetailFragment.this).commitAllowingStateLoss();
            }
        });
        this.selectionViewModel = new ViewModelProvider(requireActivity()).get(ResultHandler.class);
        // FileGroupsObserver goes through bindGroups to selectAll, which uses cleanViewModel, so
        // both view models must be set before the groups are delivered.
        this.selectionViewModel.repeatFileGroups.observe(this, new FileGroupsObserver());
        this.cleanViewModel = new ViewModelProvider(requireActivity()).get(SortViewModel.class);
        this.cleanViewModel.loading.observe(this, new SelectionObserver());
    }

    /**
     * Builds a new adapter on every delivery of groups, in a grid of 4 spans. Each new list then
     * starts fully selected because of the selectAll(true) call at the end.
     */
    public void bindGroups(List<AppGroup> category) {
        this.adapter = new RepeatFileGroupAdapter(requireActivity(), category);
        this.mRecyclerView.setLayoutManager(new GroupedGridLayoutManager(getActivity(), 4, this.adapter));
        this.mRecyclerView.setItemAnimator(null);
        this.mRecyclerView.setAdapter(this.adapter);
        selectAll(true);
    }

    /**
     * On null or an empty list, shows the empty layout (8 is View.GONE and 0 is View.VISIBLE) and
     * binds nothing, so the old adapter stays attached but hidden.
     */
    class FileGroupsObserver implements Observer<List<AppGroup>> {

        @Override
        public void onChanged(List<AppGroup> list) {
            if (list == null || list.isEmpty()) {
                RepeatFileDetailFragment.this.mContentLay.setVisibility(8);
                RepeatFileDetailFragment.this.mEmptyLay.setVisibility(0);
                return;
            }
            RepeatFileDetailFragment.this.mContentLay.setVisibility(0);
            RepeatFileDetailFragment.this.mEmptyLay.setVisibility(8);
            RepeatFileDetailFragment.this.bindGroups(list);
        }
    }
}
