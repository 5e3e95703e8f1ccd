/*
 * Plays a cooling animation once and, when it ends, replaces it with a result fragment in the
 * result container. initData starts the animation straight away, and the listener's end callback
 * does the swap. onDestroy stops the animation only while the view field is still bound.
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
 * 强力降温动画界面
 */
public class CoolingAnimation extends BaseActivity {

    /**
     * Both fields are filled by CoolingAnimation_ViewBinding and must be bound before initData
     * runs, or the calls in startCoolingAnimation would hit null.
     */
    @BindView(R2.id.lottie_cooling)
    SafeLottieAnimationView lottie_cooling;
    @BindView(R2.id.fl_result)
    FrameLayout fl_result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooling_animation;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        startCoolingAnimation();
    }

    /**
     * fl_result stays hidden while the cooling animation plays. When the animation ends, fl_result
     * gets the result fragment tagged CleanType.NATIVE_COOLING, which stays until the user leaves.
     */
    private void startCoolingAnimation() {
        fl_result.setVisibility(View.GONE);
        lottie_cooling.setVisibility(View.GONE);

        fl_result.setVisibility(View.GONE);
        // Leaves the animation as the only visible part before it starts playing.
        lottie_cooling.setVisibility(View.VISIBLE);
        lottie_cooling.playAnimation();
        // Only onAnimationEnd does any work; the start, cancel and repeat callbacks are empty.
        lottie_cooling.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fl_result.setVisibility(View.VISIBLE);
                lottie_cooling.setVisibility(View.GONE);
                // Uses commitAllowingStateLoss, so the replace does not throw if the end callback
                // arrives after the activity state was saved; the change may then be lost on
                // restore. The title string is formatted with the number 1.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                        .replace(R.id.fl_result, CommonCleanResultFragment.newInstance(
                                Html.fromHtml(getString(R.string.acc_result_title, 1)),
                                getString(R.string.acc_result_subtitle),
                                CleanType.NATIVE_COOLING))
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
        if (lottie_cooling != null) {
            lottie_cooling.cancelAnimation();
        }
    }
}
