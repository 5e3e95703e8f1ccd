/*
 * Runs a two-stage cleaning screen. A scan animation plays for a fixed 2.5 seconds, then a finish
 * animation plays, and when it ends a result fragment fills the result container. Callers launch
 * the screen through start(), and initData reads its extras into garbageSize and gotoBackMain
 * before the animation begins. The resultShown flag is set only when the finish animation ends,
 * and it gates the header's back icon, while the system back key can leave at any time. Both ways
 * out go through returnToMain, which may reopen the main screen before finishing.
 */
package com.renbera;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.ads.CleanType;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lanlevio.wifimaster.view.widget.SafeLottieAnimationView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

/**
 * 清除动画界面
 */

public class ClearAnimation extends BaseActivity {
    /**
     * This and the other bound fields are filled by ClearAnimation_ViewBinding, which looks each
     * view up by its id in the layout; they must be set before initData touches them.
     */
    @BindView(R2.id.tv_rubbish_detail)
    TextView tv_rubbish_detail;
    @BindView(R2.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R2.id.lottie_rubbish_scan)
    SafeLottieAnimationView lottie_rubbish_scan;
    @BindView(R2.id.lottie_finish)
    SafeLottieAnimationView lottie_finish;
    @BindView(R2.id.fl_result)
    FrameLayout fl_result;
    @BindView(R2.id.tv_garbage_size)
    TextView tv_garbage_size;

    /**
     * Size in megabytes shown in the label during the scan; zero or a negative value skips setting
     * the label at all.
     */
    private int garbageSize;
    /**
     * Becomes true only in the finish animation's end callback; until then a tap on the header's
     * left icon does nothing.
     */
    private boolean resultShown = false;
    /**
     * When true, leaving this screen first launches MainActivity.
     */
    private boolean gotoBackMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clear_animation;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reset on each initData call, so a fresh start waits for the finish animation again
        // before the back icon works.
        resultShown = false;

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to 0 and false, and a null intent leaves both fields at
            // those same default values.
            garbageSize = intent.getIntExtra("garbage_size", 0);
            gotoBackMain = intent.getBooleanExtra("goto_back_main", false);
        }

        // 清理一下，模拟扫描的延时
        startCleanAnimation();
    }

    @SuppressLint("SetTextI18n")
    private void startCleanAnimation() {
        // Runs on the main looper after 2500 ms, so the scan stage always lasts that long whatever
        // point the scan animation has reached; the view changes inside therefore happen on the UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                lottie_rubbish_scan.setRepeatCount(100);
                lottie_rubbish_scan.clearAnimation();
                lottie_rubbish_scan.setVisibility(View.GONE);
                tv_garbage_size.setVisibility(View.GONE);
                fl_result.setVisibility(View.GONE);

                // For the second stage, only the finish animation stays visible; the scan, size
                // label, result container and detail text are all hidden.
                lottie_finish.setVisibility(View.VISIBLE);

                tv_rubbish_detail.setVisibility(View.GONE);
                lottie_finish.playAnimation();
                lottie_finish.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    // Fires when the finish animation completes: it swaps the animation for the
                    // result container, fills that with the deep-clean result fragment, and
                    // enables the back icon.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        lottie_rubbish_scan.setVisibility(View.GONE);
                        tv_garbage_size.setVisibility(View.GONE);
                        fl_result.setVisibility(View.VISIBLE);
                        resultShown = true;

                        lottie_finish.setVisibility(View.GONE);

                        // commitAllowingStateLoss lets the replace go through even if the activity
                        // state was already saved, where commit() would throw; in that case the
                        // change can be lost on restore. The title string is formatted with the
                        // number 1.
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                                .replace(R.id.fl_result, CommonCleanResultFragment.newInstance(
                                        Html.fromHtml(getString(R.string.acc_result_title, 1)),
                                        getString(R.string.acc_result_subtitle),
                                        CleanType.NATIVE_DEEP_CLEAN_RESULT))
                                .commitAllowingStateLoss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        }, 2500);

        // These run right away, before the delayed runnable fires: the scan animation starts from
        // 60% of its progress while the result and finish views stay hidden.
        lottie_rubbish_scan.setVisibility(View.VISIBLE);
        fl_result.setVisibility(View.GONE);
        lottie_finish.setVisibility(View.GONE);
        lottie_rubbish_scan.setProgress(0.6f);
        lottie_rubbish_scan.playAnimation();
        {
            // Example: a garbageSize of 35 makes the label show 垃圾文件35M.
            if (garbageSize > 0) {
                tv_garbage_size.setVisibility(View.VISIBLE);
                tv_garbage_size.setText("垃圾文件" + garbageSize + "M");
            }
        }

        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // The back icon is ignored until the result is shown; onBackPressed has no such
                // check.
                if (resultShown) {
                    returnToMain();
                }
            }
        });
    }

    /**
     * Starts MainActivity with the isShowWell extra only when gotoBackMain is set, then finishes
     * this activity in either case.
     */
    private void returnToMain() {
        if (gotoBackMain) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isShowWell", true);
            startActivity(intent);
        }

        finish();
    }

    /**
     * Puts the two values under the same keys that initData reads, so those key strings must stay
     * in step.
     */
    public static void start(Activity context, int garbageSize, boolean gotoBackMain) {
        Intent intent = new Intent(context, ClearAnimation.class);
        intent.putExtra("garbage_size", garbageSize);
        intent.putExtra("goto_back_main", gotoBackMain);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        returnToMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbind() sets these fields to null, so check them before calling cancelAnimation().
        if (lottie_rubbish_scan != null) {
            lottie_rubbish_scan.cancelAnimation();
        }
        if (lottie_finish != null) {
            lottie_finish.cancelAnimation();
        }
    }
}
