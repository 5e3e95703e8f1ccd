/*
 * Shows a disk-usage header with an animated wave and a list of deep-clean scan results, and swaps
 * a detail fragment into the activity's detail container when a category is picked. On every
 * resume it re-reads storage figures and requests the write-storage permission. On a grant it sets
 * up the activity-scoped ResultHandler once and starts a scan. From then on the view model's live
 * data drive the screen: inserted positions feed the adapter, a selected type opens a detail
 * fragment, a size change redraws one row, and a finished clean removes the detail fragment and
 * re-reads storage. EventBus events reach the view model through updateRubbish, which relies on
 * initViewModel having already assigned viewModel.
 */
package com.lanlevio.wifimaster.view.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.ads.BackShowEvent;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.ResultHandler;
import android.support.v4.ads.StorageUtils;
import android.support.v4.ads.EventBusUtils;
import android.support.v4.ads.DeepCleanRefreshEvent;
import io.reactivex.functions.Consumer;
import com.seldeno.commonutils.DensityUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.adapter.DeepCleanAdapter;
import com.lanlevio.wifimaster.view.fragment.deepclean.ApkFileDetailFragment;
import com.lanlevio.wifimaster.view.fragment.deepclean.DeepFuncView;
import com.lanlevio.wifimaster.view.fragment.deepclean.LargeFileDetailFragment;
import com.lanlevio.wifimaster.view.fragment.deepclean.RepeatFileDetailFragment;
import com.lanlevio.wifimaster.view.fragment.deepclean.ResidueDetailFragment;
import com.gelitenight.waveview.library.WaveView;
import com.lib.common.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeepCleanFragment extends BaseFragment {

    @BindView(R.id.deep_func_view)
    DeepFuncView mDeepFuncView;
    @BindView(R.id.tool_bar)
    View mHeaderView;
    @BindView(R.id.lottie_loading)
    LottieAnimationView mLottieLoading;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.v_top_bg)
    View mTopBgView;
    @BindView(R.id.tv_mem_available)
    TextView mTvMemAvailable;
    @BindView(R.id.tv_mem_desc)
    TextView mTvMemDesc;
    @BindView(R.id.tv_mem_percent)
    TextView mTvMemPercent;
    @BindView(R.id.wave_view)
    WaveView mWaveView;
    @BindView(R.id.im_close)
    ImageView im_close;
    /**
     * Guards initViewModel so the observers are attached and the scan is started only once per
     * fragment instance, even though onResume asks for the permission on every resume.
     */
    private boolean viewModelInitialized;

    public DeepCleanAdapter deepCleanAdapter;
    private ResultHandler viewModel;
    private AnimatorSet waveAnimatorSet;
    /**
     * True until the end of the first onResume, so the adapter built in initView is not refreshed
     * again on that first resume.
     */
    private boolean firstResume = true;

    /**
     * Refreshes the list only on later resumes and only while the fragment is resumed. It returns
     * quietly if initView has not yet created the adapter.
     */
    private void reloadAdapterIfVisible() {
        if (deepCleanAdapter == null || firstResume) return;
        if (isResumed()) deepCleanAdapter.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so updateRubbish keeps receiving events
        // while the fragment is stopped or its view is torn down.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the infinitely repeating wave-shift animator from driving mWaveView
        // after the fragment is gone.
        if (waveAnimatorSet != null) waveAnimatorSet.cancel();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs before firstResume is cleared at the end of the method, which is what makes
        // the first resume skip the refresh.
        reloadAdapterIfVisible();
        refreshMemoryInfo();
        // The permission request repeats on every resume and its subscription goes into the base
        // class's disposables. A grant after the first one finds initViewModel already done, and a
        // denial closes the activity.
        addDisposable(new RxPermissions(this).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new PermissionResultConsumer()));
        firstResume = false;
    }

    @Subscribe
    public void updateRubbish(DeepCleanRefreshEvent event) {
        // Any other code is ignored. viewModel is assigned only in initViewModel, so this handler
        // depends on the permission having been granted on an earlier resume.
        if (event.getCode() == 256) {
            viewModel.notifyCleanFinished();
        } else if (event.getCode() == 257) {
            viewModel.notifySizesChanged();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The adapter has to exist before the first onResume, because reloadAdapterIfVisible and
        // all four observers use it.
        deepCleanAdapter = new DeepCleanAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(deepCleanAdapter);
        mRecyclerView.addOnScrollListener(new ScrollFadeListener());
        mDeepFuncView.getViewTreeObserver().addOnGlobalLayoutListener(new FuncViewLayoutListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deep_clean;
    }

    /**
     * Runs once. The view model is scoped to the activity, so it is shared with other fragments of
     * the same activity. Observers follow this fragment's lifecycle, and viewModel.startScan() is
     * called only after all four are attached.
     */
    public void initViewModel() {
        if (viewModelInitialized) return;
        viewModelInitialized = true;

        viewModel = new ViewModelProvider(getActivity()).get(ResultHandler.class);

        viewModel.itemInserted.observe(this, new ItemInsertedObserver());
        viewModel.selectedType.observe(this, new DetailShowObserver());
        viewModel.sizesData.observe(this, new AdapterUpdateObserver());
        viewModel.cleanFinished.observe(this, new DetailRemovedObserver());
        viewModel.startScan();
    }

    /**
     * Writes free space and the used percentage into the header, then picks one of three header
     * styles from the used ratio. Example: a ratio of 0.659 prints 65, because the cast truncates.
     * It falls in the middle band, so it gets the _m background, desc 2, and white text (-1 is
     * opaque white as an ARGB int).
     */
    public void refreshMemoryInfo() {
        StorageUtils.StorageInfo storageInfo = StorageUtils.getStorageInfo();
        mTvMemAvailable.setText(getString(R.string.disk_mem_available, FileUtils.formatSize(storageInfo.freeBytes)));
        float usedPercent = storageInfo.getUsedRatio();
        mTvMemPercent.setText(getString(R.string.disk_mem_percent, (int) (usedPercent * 100)));

        // The bands are below 0.4, from 0.4 up to but not including 0.8, and 0.8 or more. Only the
        // top band switches the percent text away from white.
        if (usedPercent < 0.4F) {
            mTopBgView.setBackgroundResource(R.drawable.bg_deep_clean_head_s);
            mTvMemDesc.setText(R.string.disk_mem_desc_1);
            mTvMemPercent.setTextColor(-1);
        } else if (usedPercent < 0.8F) {
            mTopBgView.setBackgroundResource(R.drawable.bg_deep_clean_head_m);
            mTvMemDesc.setText(R.string.disk_mem_desc_2);
            mTvMemPercent.setTextColor(-1);
        } else {
            mTopBgView.setBackgroundResource(R.drawable.bg_deep_clean_head_b);
            mTvMemDesc.setText(R.string.disk_mem_desc_3);
            mTvMemPercent.setTextColor(0xFF6D0000);
        }
        updateWaveLevel(usedPercent);
    }

    /**
     * Only the first call builds and starts the animation. waveAnimatorSet stays non-null after
     * that, so later calls set the water level directly without animating.
     */
    private void updateWaveLevel(float ratio) {
        if (waveAnimatorSet != null) {
            mWaveView.setWaterLevelRatio(ratio);
            return;
        }

        List<Animator> animators = new ArrayList<>();
        // Loops the shift from 0 to 1 once per second, forever. Linear timing keeps the wave
        // moving at a constant speed.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0.F, 1F);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // The level rises from 0 to the given ratio over two seconds and slows toward the end. For
        // a ratio of 0.65 it comes to rest at 0.65.
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0.F, ratio);
        waterLevelAnim.setDuration(2000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        waveAnimatorSet = new AnimatorSet();
        waveAnimatorSet.playTogether(animators);
        mWaveView.setShowWave(true);
        waveAnimatorSet.start();
    }

    /**
     * BackShowEvent(false) is posted first, even when detailType matches no case. Types 1, 3, 4
     * and 5 each map to one detail fragment. Any other value leaves detailFragment null, so no
     * transaction is made.
     */
    public void showDetailFragment(int detailType) {
        EventBus.getDefault().post(new BackShowEvent(false));
        String fragmentTag = null;
        BaseFragment detailFragment = null;
        if (detailType == 1) {
            detailFragment = new LargeFileDetailFragment();
            fragmentTag = "show_deep_clean_huge_file";
        } else if (detailType == 4) {
            detailFragment = ResidueDetailFragment.newInstance();
            fragmentTag = "show_deep_clean_trash_file";
        } else if (detailType == 5) {
            detailFragment = new RepeatFileDetailFragment();
            fragmentTag = "show_deep_clean_repeat_file";
        } else if (detailType == 3) {
            detailFragment = ApkFileDetailFragment.newInstance();
            fragmentTag = "show_deep_clean_useless_apk";
        }
        if (detailFragment != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // replace drops whatever detail fragment was showing. commitAllowingStateLoss lets the
            // transaction go through without throwing even if the activity's state has already
            // been saved.
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                    .replace(R.id.fl_deep_clean_detail, detailFragment)
                    .commitAllowingStateLoss();
        }
        TextUtils.isEmpty(fragmentTag);
    }

    /**
     * Runs for every position the view model reports, and each call hides the loading animation
     * again. A negative position only hides the loader and leaves the adapter alone. For position
     * 0 the list scrolls to the top so the new item is in view.
     */
    class ItemInsertedObserver implements Observer<Integer> {
        @Override
        public void onChanged(Integer position) {
            mLottieLoading.cancelAnimation();
            mLottieLoading.setVisibility(View.GONE);
            if (position >= 0) {
                deepCleanAdapter.notifyItemInserted(position);
                if (position == 0) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        }
    }

    class DetailShowObserver implements Observer<Integer> {
        @Override
        public void onChanged(Integer detailType) {
            showDetailFragment(detailType);
        }
    }

    /**
     * Redraws the adapter row for the given type rather than the whole list.
     */
    class AdapterUpdateObserver implements Observer<Integer> {
        @Override
        public void onChanged(Integer type) {
            deepCleanAdapter.refreshItem(type);
        }
    }

    /**
     * Runs after a clean has finished. It removes the detail fragment only if one is present and
     * added, then re-reads storage so the header and wave show the freed space. Because the
     * observer is tied to the fragment's lifecycle, it only fires while the fragment is started,
     * which is when requireActivity succeeds.
     */
    class DetailRemovedObserver implements Observer<Object> {
        @Override
        public void onChanged(Object o) {
            FragmentActivity activity = requireActivity();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment detailFragment = fragmentManager.findFragmentById(R.id.fl_deep_clean_detail);
            if (detailFragment != null && detailFragment.isAdded()) {
                fragmentManager.beginTransaction()
                        .remove(detailFragment)
                        .commitAllowingStateLoss();
            }
            refreshMemoryInfo();
        }
    }

    /**
     * Removes itself on its first callback, so it runs for a single global layout pass.
     */
    class FuncViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            mDeepFuncView.getY();
            mDeepFuncView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    // Fades the function view out over the first 50dp of scrolling.
    class ScrollFadeListener extends RecyclerView.OnScrollListener {
        /**
         * Holds the latest absolute offset from computeVerticalScrollOffset rather than a running
         * sum of dy, so it cannot drift.
         */
        int scrollY = 0;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollY = recyclerView.computeVerticalScrollOffset();
            if (scrollY < DensityUtils.dp2px(50.0F)) {
                mDeepFuncView.setVisibility(View.VISIBLE);
                // Alpha falls linearly with the offset. Example: if 50dp is 150px, an offset of 60
                // gives (150 - 60) / 150 = 0.6. The float divisor keeps the result fractional.
                mDeepFuncView.setAlpha((DensityUtils.dp2px(50.0F) - scrollY) / (float) DensityUtils.dp2px(50.0F));
            } else {
                mDeepFuncView.setAlpha(0);
                // GONE rather than merely transparent, so past 50dp the view no longer takes
                // touches or layout space.
                mDeepFuncView.setVisibility(View.GONE);
            }
        }
    }

    class PermissionResultConsumer implements Consumer<Boolean> {
        @Override
        public void accept(Boolean isGranted) throws Exception {
            // On grant the view model is set up once. On denial the deep-clean screen closes.
            if (isGranted) {
                initViewModel();
            } else {
                requireActivity().finish();
            }
        }
    }
}
