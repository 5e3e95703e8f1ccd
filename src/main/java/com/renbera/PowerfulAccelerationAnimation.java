/*
 * Plays an acceleration animation once, then swaps it for a result fragment in the result
 * container. initData starts the animation at once, and the end callback does the swap. onDestroy
 * cancels the animation only while the view field is still bound, because unbinding sets it to
 * null.
 */
package com.renbera;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.widget.SafeLottieAnimationView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

/**
 * 强力加速动画界面
 */
public class PowerfulAccelerationAnimation extends BaseActivity {
    /**
     * Set by PowerfulAccelerationAnimation_ViewBinding; both views must be bound before initData
     * runs.
     */
    @BindView(R2.id.lottie_acceleration)
    SafeLottieAnimationView lottie_acceleration;
    @BindView(R2.id.fl_result)
    FrameLayout fl_result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_powerful_acceleration_animation;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        startAccelerationAnimation();
    }

    /**
     * The result container is hidden while the animation plays. When the animation ends, it gets
     * the fragment tagged CleanType.NATIVE_ACCELERATE, which stays until the user leaves.
     */
    private void startAccelerationAnimation() {
        // Visibility is set before playing, so the animation shows from its first frame and the
        // result area stays out of the way.
        lottie_acceleration.setVisibility(View.VISIBLE);
        fl_result.setVisibility(View.GONE);
        lottie_acceleration.playAnimation();
        // Only the end callback acts; the start, cancel and repeat callbacks are empty.
        lottie_acceleration.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottie_acceleration.setVisibility(View.GONE);
                fl_result.setVisibility(View.VISIBLE);
                // commitAllowingStateLoss avoids an exception when the callback arrives after the
                // state is saved, at the cost of possibly losing the fragment on restore. The
                // title string is formatted with the number 1.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                        .replace(R.id.fl_result, CommonCleanResultFragment.newInstance(
                                Html.fromHtml(getString(R.string.acc_result_title, 1)),
                                getString(R.string.acc_result_subtitle),
                                CleanType.NATIVE_ACCELERATE))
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() sets this field to null, so check it before calling cancelAnimation().
        if (lottie_acceleration != null) {
            lottie_acceleration.cancelAnimation();
        }
    }
}
