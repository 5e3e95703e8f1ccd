/*
 * Shows the detail page for one category and sub type: either an empty layout, or a tab strip over
 * a pager together with a select-all toggle and a delete button. initViews reads the arguments and
 * both activity-scoped view models, then updateContentVisibility picks the layout. When there is
 * content, it observes the shared loading flag through ChatCleanBooleanObserver and builds the
 * pager and its tabs. Selection results come back through ItemSelectionListener to
 * onSelectionChanged, which updates the size label, the delete button and the select-all icon.
 * Delete asks for confirmation first, then adds ChatCleanSubFragment for the sub type into
 * fragment_clean.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.CodedValue;
import android.support.v4.ads.CleanDetailViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.support.v4.ads.FileUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.CleanDetailPagerAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

public class ChatCleanDetailItemFragment extends BaseFragment {

    @BindView(R.id.iv_check_all)
    ImageView mCheckIv;

    @BindView(R.id.tv_check_all)
    TextView mCheckTv;

    @BindView(R.id.tv_clean_tips)
    TextView mCleanTips;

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

    @BindView(R.id.tv_selected_count)
    TextView mSelectedCountTv;

    /**
     * Mirrors the select-all icon: updateCheckIcon always sets the two together, and each tap
     * flips it.
     */
    private boolean mAllChecked;
    /**
     * Formatted size of the current selection, null when nothing is selected; the delete dialog
     * opens only while it is non-empty.
     */
    private String mSelectedSize;
    public int mSubType;
    private int mCategoryType;
    private CleanerViewModel mSharedViewModel;
    private CleanDetailViewModel mViewModel;

    private void showDeleteConfirm() {
        // The click throttle must allow it and there must be a selection; with nothing selected,
        // the tap does nothing.
        if (ClickThrottle.getInstance().isAllowed() && !TextUtils.isEmpty(mSelectedSize)) {
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
            builder.setTitle(getString(R.string.cleaner_delete_confirm_title));
            builder.setTips(getString(R.string.cleaner_delete_confirm_tips));
            builder.setPositiveText(getString(R.string.cleaner_delete_size, mSelectedSize));
            AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.Callback() {
                @Override
                public void onPositive() {
                    // A confirm that the throttle rejects is dropped, and no fragment is added.
                    if (ClickThrottle.getInstance().isAllowed()) {
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state, though it is then lost on restore.
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment_clean, ChatCleanSubFragment.newInstance(mSubType))
                                .commitAllowingStateLoss();
                        refreshState();
                    }
                }

                @Override
                public void onNegative() {
                }
            });
        }
    }

    private void updateContentVisibility() {
        // isEmpty picks the layout once, when the views are set up, and the choice is not
        // revisited here.
        if (mViewModel.isEmpty(mCategoryType, mSubType)) {
            mEmptyLay.setVisibility(View.VISIBLE);
            mContentLay.setVisibility(View.GONE);
            return;
        }
        mEmptyLay.setVisibility(View.GONE);
        mContentLay.setVisibility(View.VISIBLE);
        // The observer and tabs are set up only when there is content, so the empty layout has no
        // pager.
        observeCheckState();
        setupTabs();
    }

    private void observeCheckState() {
        mSharedViewModel.loading.observe(this, new ChatCleanBooleanObserver(this));
    }

    private void setupTabs() {
        // Resets the shared loading flag to false before the pager is built; postValue delivers it
        // later on the main thread.
        mSharedViewModel.loading.postValue(false);
        mCleanTips.setText(mViewModel.getTips(mCategoryType, mSubType));
        CleanDetailPagerAdapter adapter = new CleanDetailPagerAdapter(
                requireActivity(), mCategoryType, mSubType);
        mContentVp2.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(mHeadTab, mContentVp2,
                new ChatCleanTabConfigurer(this));
        // attach links the tabs to the pager pages and needs the pager adapter set first, as it is
        // just above.
        mediator.attach();
    }

    @OnClick({R.id.lay_check_all, R.id.tv_delete})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_check_all) {
            // Flips the current select-all state.
            setAllChecked(!mAllChecked);
        } else if (id == R.id.tv_delete) {
            showDeleteConfirm();
        }
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // If an argument is missing, that type falls back to 0.
        mCategoryType = getArguments().getInt("CATEGORY_TYPE", 0);
        mSubType = getArguments().getInt("SUB_TYPE", 0);
        mViewModel = ViewModelProviders.of(requireActivity()).get(CleanDetailViewModel.class);
        mSharedViewModel = ViewModelProviders.of(requireActivity()).get(CleanerViewModel.class);
        updateContentVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_detail;
    }

    public void refreshState() {
        if (mSharedViewModel.getSortOrder() != 1) {
        }
    }

    private void updateCheckIcon(boolean allChecked) {
        mAllChecked = allChecked;
        mCheckIv.setImageResource(allChecked ? R.drawable.ic_fast_items_select
                : R.drawable.ic_fast_items_unselect);
    }

    /**
     * The Boolean parameter is not used; the view model reports the selection back through
     * ItemSelectionListener.
     */
    public void checkAll(Boolean isChecked) {
        mViewModel.checkAll(mCategoryType, mSubType, new ItemSelectionListener(this));
    }

    /**
     * Example: a count of 3 shows the formatted total size, enables delete at full opacity and
     * shows a count of 3; a count of 0 clears mSelectedSize and disables delete at 40% opacity.
     */
    public void onSelectionChanged(int count, long totalSize, boolean allChecked) {
        if (count > 0) {
            mSelectedSize = FileUtils.formatSize(totalSize);
            mDeleteTv.setText(getString(R.string.cleaner_delete_size, mSelectedSize));
            mDeleteTv.setEnabled(true);
            mDeleteTv.setAlpha(1F);
        } else {
            mSelectedSize = null;
            mDeleteTv.setText(R.string.cleaner_delete);
            mDeleteTv.setEnabled(false);
            mDeleteTv.setAlpha(0.4F);
        }
        mSelectedCountTv.setText(getString(R.string.cleaner_selected_count, count));
        updateCheckIcon(allChecked);
    }

    /**
     * Labels the tab with the shared view model's group name for that position.
     */
    public void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(mSharedViewModel.getGroupName(position));
    }

    /**
     * Updates the icon, stores the choice in the detail view model, then posts to the shared view
     * model the sub type with its state and the loading flag.
     */
    private void setAllChecked(boolean checked) {
        updateCheckIcon(checked);
        mViewModel.setChecked(mCategoryType, mSubType, checked);
        // Posts the sub type paired with the checked state.
        mSharedViewModel.resultLiveData.postValue(new CodedValue<>(mSubType, checked));
        mSharedViewModel.loading.postValue(checked);
    }
}
