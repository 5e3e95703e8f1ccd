/*
 * Runs the speed-up flow: a scan list, then a Lottie animation, then a result page, all in the
 * fl_result container. initView reads the launch extras, posts a CleanTypeEvent and observes an
 * AccelerateViewModel. Each userApps update adds the scan fragment. Each acceleratedCount update
 * stores the count, records the time, removes the scan fragment and plays the animation. When the
 * animation ends, the result fragment replaces the container's content; resultShown latches, so
 * this happens at most once. finish posts a refresh event and, when launched with goto_back_main,
 * also reopens MainActivity.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.CleanTypeEvent;
import android.support.v4.ads.ScanItem;
import android.support.v4.ads.SourceRecorder;
import android.support.v4.ads.SourceUtils;
import android.support.v4.ads.MainEntryUsedEvent;
import android.support.v4.ads.AccelerateViewModel;
import android.support.v4.ads.DeepCleanRefreshEvent;
import android.support.v4.ads.NamedPrefs;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.fragment.AccelerateScanResultFragment;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnimationActivity extends BaseActivity {

    /**
     * A fixed clean type, used both for the event posted at start and for the result fragment.
     */
    private static final CleanType scanType = CleanType.NATIVE_ACCELERATE;

    @BindView(R2.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R2.id.lottie_acc)
    LottieAnimationView mLottieAccelerate;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    /**
     * Set from the IS_AUTO extra; while true, the header back icon does nothing until the result
     * is shown.
     */
    public boolean isAutoStart;
    /**
     * Set from the goto_back_main extra; when true, finish reopens MainActivity and back always
     * finishes.
     */
    private boolean gotoBackMain;
    /**
     * The count from the view model, formatted into the result title.
     */
    private int resultCount;
    public int entryType;
    private AccelerateScanResultFragment accelerateFragment;
    /**
     * Latch set by showResultPage so that the result fragment is added only once.
     */
    public boolean resultShown;

    public static void start(Activity activity, boolean isAuto) {
        Intent intent = new Intent(activity, AnimationActivity.class);
        intent.putExtra("IS_AUTO", isAuto);
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void startInNewTask(Context context, boolean isAuto, boolean backToMain) {
        Intent intent = new Intent(context, AnimationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goto_back_main", backToMain);
        intent.putExtra("IS_AUTO", isAuto);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accelerate;
    }

    /**
     * Removing the scan fragment before playing keeps the list from showing over the animation,
     * and the cancel text stays hidden for the rest of the run.
     */
    public void startAnimation() {
        mTvCancel.setVisibility(View.INVISIBLE);

        removeFragment();
        mLottieAccelerate.setVisibility(View.VISIBLE);

        // A new listener is added on every call, so a repeated call gives more than one end
        // callback; resultShown keeps the result from being added twice.
        mLottieAccelerate.addAnimatorListener(new AnimationEndListener());
        mLottieAccelerate.playAnimation();

    }

    class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            mLottieAccelerate.setVisibility(View.INVISIBLE);

            showResultAfterAnimation();
        }
    }

    public void showResultAfterAnimation() {
        showResultPage();
    }

    public void showResultPage() {

        if (resultShown) {
            return;
        }
        resultShown = true;
        // replace swaps out whatever is already in fl_result. commitAllowingStateLoss lets the
        // commit go through even if the animation ends after the state has been saved.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.anim_acc_result_in,
                        R.anim.anim_acc_result_out).replace(R.id.fl_result, CommonCleanResultFragment.newInstance(Html.fromHtml(getString(R.string.acc_result_title, resultCount)), getString(R.string.acc_result_subtitle), scanType)).
                commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        // MainActivity is started, with isShowWell set, before this screen closes.
        if (gotoBackMain) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isShowWell", true);
            startActivity(intent);
        }

        // Posted on every finish, whatever the launch mode.
        EventBus.getDefault().post(new DeepCleanRefreshEvent(266));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // With goto_back_main, back always exits. Otherwise back is ignored while the animation
        // plays and works normally before and after it.
        if (gotoBackMain) {
            finish();
        } else if (mLottieAccelerate == null || !mLottieAccelerate.isAnimating()) {
            super.onBackPressed();
        }
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancel() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the goto_back_main path cancels the animation here.
        if (gotoBackMain) {
            if (mLottieAccelerate != null) {
                mLottieAccelerate.cancelAnimation();
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both flags default to false when their extras are missing; start() never sets
        // goto_back_main.
        isAutoStart = getIntent().getBooleanExtra("IS_AUTO", false);
        gotoBackMain = getIntent().getBooleanExtra("goto_back_main", false);
        entryType = SourceUtils.getSource(getIntent());
        if (isAutoStart) {
            // Records that an auto-started speed-up has happened.
            NamedPrefs.open("cleaner_cache").putBoolean("sp_key_has_auto_start_acc", true);
        }

        NetworkState.setStatusBarColor(this, 0, 0);
        NetworkState.setupHeader(this, mHeaderView);

        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                if (!isAutoStart || resultShown) {
                    finish();
                }

            }
        });

        setupListeners();
        // The clean type is announced before the view model starts loading.
        postScanEvent();

        AccelerateViewModel viewModel = ViewModelProviders.of(this).get(AccelerateViewModel.class);
        viewModel.userApps.observe(this, new Observer<List<ScanItem>>() {
            @Override
            public void onChanged(List<ScanItem> scanItems) {
                onScanResults(scanItems);
            }
        });
        viewModel.acceleratedCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onResultCount(integer);
            }
        });
        // The observers are registered first, so the load's results reach onScanResults and
        // onResultCount.
        viewModel.loadUserApps();

        SourceRecorder.record(entryType);
        // The cancel text is shown only when the entry source counts as external.
        if (!SourceUtils.isExternalSource(entryType)) {
            mTvCancel.setVisibility(View.INVISIBLE);
        } else {
            mTvCancel.setVisibility(View.VISIBLE);
        }
    }

    private void showScanFragment() {
        accelerateFragment =
                AccelerateScanResultFragment.newInstance(isAutoStart);

        // Uses add rather than replace, so the fragment sits on top of anything already in
        // fl_result. removeFragment later takes it out through the saved reference.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.anim_acc_result_in,
                        R.anim.anim_acc_result_out).add(R.id.fl_result, accelerateFragment).
                commitAllowingStateLoss();


    }

    public void onScanResults(List<ScanItem> scanItems) {
        showScanFragment();

    }

    /**
     * Does nothing if no scan results have arrived yet.
     */
    private void removeFragment() {
        if (accelerateFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().remove(accelerateFragment).commitAllowingStateLoss();
        }
    }


    private void postScanEvent() {
        EventBus.getDefault().post(new CleanTypeEvent(scanType));
    }

    /**
     * Saves this run's time in milliseconds and posts that the speed-up entry was used, then
     * starts the animation that leads to the result page.
     */
    public void onResultCount(Integer count) {
        NamedPrefs.open("cleaner_cache").putLong("sp_key_acc_last_time", System.currentTimeMillis());
        EventBus.getDefault().post(new MainEntryUsedEvent("key_main_entry_speedup", 0L, true));
        this.resultCount = count;
        startAnimation();
    }



    private void setupListeners() {
    }
}
