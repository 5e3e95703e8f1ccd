/*
 * Runs a Wi-Fi optimization screen. initialize reads the launch extras and posts a CleanTypeEvent.
 * It then plays the optimization animations, or jumps to a finish animation if the static
 * resultShown flag is already set in this process. Both paths reach showResult through delayed
 * callbacks, which swaps in a CommonCleanResultFragment once per instance and posts
 * WifiOptimizeFinishEvent. finish can relaunch MainActivity, and onResume/onDestroy pair
 * suppressHotSplash with allowHotSplash.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.CleanTypeEvent;
import android.support.v4.ads.SourceUtils;
import android.support.v4.ads.WifiOptimizeFinishEvent;
import android.support.v4.ads.DeepCleanRefreshEvent;
import android.support.v4.ads.ActivityLifecycleManager;
import android.support.v4.ads.NamedPrefs;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldeno.next.application.ApplicationHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.blankj.utilcode.util.LogUtils;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class WifiOptimizeActivity extends BaseActivity {

    /**
     * Copied from the "is_auto" extra; passed in WifiOptimizeFinishEvent and, when true, recorded
     * in the "cleaner_cache" prefs.
     */
    private boolean autoStart;
    /**
     * Copied from the "goto_back_main" extra; when true, back and finish route to MainActivity and
     * onDestroy cancels both Lottie animations.
     */
    private boolean gotoBackMain;

    /**
     * Launch variant that carries the Wi-Fi name shown in mTvWifiName and the auto flag; it needs
     * an Activity because it adds no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Activity act, String name, boolean isAuto) {
        Intent intent = new Intent(act, WifiOptimizeActivity.class);
        intent.putExtra("wifi", name);
        intent.putExtra("is_auto", isAuto);
        act.startActivity(intent);
        LogUtils.i(new Object[]{"WifiOptimizeActivity", "startActivity 1"});
    }

    @BindView(R.id.tv_wifi_name)
    TextView mTvWifiName;
    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.iv_status_1)
    ImageView mIvStatus1;
    @BindView(R.id.iv_status_2)
    ImageView mIvStatus2;
    @BindView(R.id.tv_best_status)
    TextView mTvBestStatus;
    @BindView(R.id.lay_tips)
    ViewGroup mTipsLay;
    @BindView(R.id.lottie_wifi_opt)
    LottieAnimationView mLottieWifiOpt;
    @BindView(R.id.lottie_finish)
    LottieAnimationView mLottieFinish;
    @BindView(R.id.lay_finish)
    ViewGroup mFinishLay;

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_optimize;
    }

    private static final CleanType optimizeType = CleanType.NATIVE_NET_OPT;

    private void postStartEvent() {
        EventBus.getDefault().post(new CleanTypeEvent(optimizeType));
    }

    /**
     * Static, so it outlives this activity: once any instance has shown a result, later instances
     * start in the finish state and use the second set of result strings.
     */
    public static boolean resultShown;
    /**
     * Per-instance guard; without it a second call would replace the fragment and post the finish
     * event again.
     */
    public boolean showingResult;
    /**
     * Set only on the first result; nextInt(30) gives 0..29, so score is 20..49, e.g. 17 gives 37,
     * rendered as "37%".
     */
    public static int score;

    public void showResultDeferred() {
        showResult();
    }

    public void showResult() {
        if (showingResult) return;
        showingResult = true;
        // Hides the optimize animation, tips and finish layouts before the result fragment is
        // added.
        mLottieWifiOpt.setVisibility(View.INVISIBLE);
        mTipsLay.setVisibility(View.INVISIBLE);
        mFinishLay.setVisibility(View.INVISIBLE);
        String title;
        CharSequence subTitle;
        if (!resultShown) {
            title = getString(R.string.wifi_opt_result_title);
            int randomValue = new Random().nextInt(30);
            score = randomValue + 20;
            subTitle = Html.fromHtml(getString(R.string.wifi_opt_result_subtitle, score + "%"));
        } else {
            title = getString(R.string.net_opt_result_title_2);
            subTitle = getString(R.string.net_opt_result_subtitle_2);
        }
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // as when a delayed callback fires while the activity is in the background.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                .replace(R.id.fl_result, CommonCleanResultFragment.newInstance(title, subTitle, optimizeType))
                .commitAllowingStateLoss();
        // Set after the subtitle is chosen, so the first result in the process uses the score
        // strings.
        resultShown = true;
        EventBus.getDefault().post(new WifiOptimizeFinishEvent(autoStart));
    }

    /**
     * Repeat-visit path: FinishAnimListener fades in mTvBestStatus when the Lottie ends and then
     * schedules showResult.
     */
    private void showFinishState() {
        mLottieWifiOpt.setVisibility(View.INVISIBLE);
        mTipsLay.setVisibility(View.INVISIBLE);
        mFinishLay.setVisibility(View.VISIBLE);
        mLottieFinish.addAnimatorListener(new FinishAnimListener());
        mLottieFinish.playAnimation();
    }

    /**
     * First-visit path: the Lottie listener only logs elapsed time; the result comes from the
     * second icon, which spins 7 × 600 ms = 4200 ms against 4 × 600 ms = 2400 ms for the first,
     * then waits 500 ms.
     */
    private void startOptimizeAnimation() {
        mLottieWifiOpt.addAnimatorListener(new DurationLogListener(System.currentTimeMillis()));
        mLottieWifiOpt.playAnimation();

        Animation iv1Anim = createRotateAnimation(3, mIvStatus1, false);
        mIvStatus1.startAnimation(iv1Anim);

        Animation iv2Anim = createRotateAnimation(6, mIvStatus2, true);
        mIvStatus2.startAnimation(iv2Anim);
    }

    /**
     * Launch variant for any Context; FLAG_ACTIVITY_NEW_TASK is required when the context is not
     * an Activity. No "wifi" extra is set, so the name text is set from null.
     */
    public static void start(Context context, boolean gotoMain) {
        Intent intent = new Intent(context, WifiOptimizeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goto_back_main", gotoMain);
        context.startActivity(intent);
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        NetworkState.setStatusBarColor(this, 0, 0);
        String name = getIntent().getStringExtra("wifi");
        boolean auto = getIntent().getBooleanExtra("is_auto", false);
        boolean back = getIntent().getBooleanExtra("goto_back_main", false);
        gotoBackMain = back;
        autoStart = auto;
        if (autoStart) {
            NamedPrefs.open("cleaner_cache").putBoolean("sp_key_has_auto_start_acc", true);
        }
        SourceUtils.getSource(getIntent());
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        mTvWifiName.setText(name);
        initViews();
        postStartEvent();
        if (resultShown) {
            showFinishState();
        } else {
            startOptimizeAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish so the MainActivity relaunch and the refresh event
        // happen.
        if (gotoBackMain) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Starts MainActivity in a new task with "isShowWell" before closing; the
        // DeepCleanRefreshEvent is posted on every finish call.
        if (gotoBackMain) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isShowWell", true);
            startActivity(intent);
        }
        EventBus.getDefault().post(new DeepCleanRefreshEvent(266));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gotoBackMain) {
            if (mLottieFinish != null) mLottieFinish.cancelAnimation();
            if (mLottieWifiOpt != null) mLottieWifiOpt.cancelAnimation();
        }
        ActivityLifecycleManager.getInstance(ApplicationHolder.getApplication()).allowHotSplash();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityLifecycleManager.getInstance(ApplicationHolder.getApplication()).suppressHotSplash();
    }

    private void initViews() {
    }

    /**
     * The anim argument is the repeat count, so the icon turns anim + 1 full circles of 600 ms
     * each around its centre; isFinal decides whether the end listener schedules showResult.
     */
    private Animation createRotateAnimation(final int anim, final ImageView imageView, final boolean isFinal) {
        RotateAnimation animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setRepeatCount(anim);
        animation.setAnimationListener(new RotateEndListener(imageView, isFinal));
        return animation;
    }

    class DurationLogListener extends AnimatorListenerAdapter {
        final long startTime;

        DurationLogListener(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            com.seldeno.next.utils.LogUtils.logDebug("pkkk", "duration = " + (System.currentTimeMillis() - startTime));
        }
    }

    /**
     * Chains the finish sequence: after the Lottie ends, mTvBestStatus fades from alpha 0 to 1
     * over 250 ms, then showResult runs 500 ms later.
     */
    class FinishAnimListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(mTvBestStatus, View.ALPHA, 0.0f, 1.0f)
                    .setDuration(250);
            animator.addListener(new FadeEndListener());
            animator.start();
        }

        class FadeEndListener extends AnimatorListenerAdapter {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mLottieFinish.postDelayed(new ShowResultAfterFadeRunnable(), 500);
            }

            class ShowResultAfterFadeRunnable implements Runnable {

                @Override
                public void run() {
                    showResultDeferred();
                }
            }
        }
    }

    /**
     * When a rotation ends, swaps the icon to the selected drawable; only when the repeat flag is
     * set (the second icon) does it post showResult 500 ms later.
     */
    class RotateEndListener implements Animation.AnimationListener {

        final ImageView imageView;
        final boolean repeat;

        RotateEndListener(ImageView imageView, boolean repeat) {
            this.imageView = imageView;
            this.repeat = repeat;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            imageView.setImageResource(R.drawable.ic_fast_items_select);
            if (repeat) {
                imageView.postDelayed(new ShowResultAfterRotateRunnable(), 500);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        class ShowResultAfterRotateRunnable implements Runnable {

            @Override
            public void run() {
                showResultDeferred();
            }
        }
    }
}
