/*
 * Shows a completion screen after a cleaning or speed-up task. It reads the source page from the
 * launching intent, sets a matching result label, plays a staggered scale and fade-in animation,
 * and 1.5 seconds later hands off to a follow-up page chosen by the same source. initView drives
 * all of this, so the views must be looked up before initResultText writes the label and before
 * the animators target them. onDestroy cancels the animators and the pending hand-off.
 */
package com.lanlevio.wifimaster.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v4.ads.SimpleEventBus;
import android.support.v4.ads.ResultHandOff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.base.BaseActivity;
import com.seldeno.next.utils.LogUtils;
import com.torrotor.wifi.master.lite.R;

public class FinishActivity extends BaseActivity {

    private ImageView ivStep1;
    private ImageView ivStep2;
    private ImageView ivStep3;
    private ImageView ivCenter;
    private ImageView ivStep5;
    private ImageView ivStep6;
    private ImageView ivStep7;

    private TextView tvResult;

    private String fromPage;
    private String resultText;

    /**
     * Animators are kept in fields so onDestroy can cancel them; alphaAnimator holds the fade that
     * fadeIn created last.
     */
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator alphaAnimator;

    /**
     * Posted on ivCenter so that onDestroy can remove it from the same view's queue.
     */
    private Runnable followUpRunnable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        // Removing the pending runnable stops a hand-off from firing after the activity has been
        // destroyed.
        if (ivCenter != null) {
            ivCenter.removeCallbacks(followUpRunnable);
        }

        SimpleEventBus.unsubscribeAll();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finish_style2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ivStep1 = findViewById(R.id.mi);
        ivStep2 = findViewById(R.id.mm);
        ivStep3 = findViewById(R.id.mk);

        ivCenter = findViewById(R.id.mh);

        ivStep5 = findViewById(R.id.mj);
        ivStep6 = findViewById(R.id.mn);
        ivStep7 = findViewById(R.id.ml);

        tvResult = findViewById(R.id.kd);

        initResultText();

        startAnimations();

        LogUtils.logDebug("XYZ", "sFrom:" + fromPage);
        // Reads fromPage when it runs. The wechat-clean source gets no hand-off, picture-clean
        // goes to the finish page, and any other value goes to the exit page, including null.
        followUpRunnable = new Runnable() {
            @Override
            public void run() {
                if (!"page_from_wechat_clean".equals(fromPage)) {
                    if("page_from_picture_clean".equals(fromPage)){
                        ResultHandOff.handOffToFinishPage(FinishActivity.this, fromPage,true);
                    }else {
                        ResultHandOff.handOffToExitPage(FinishActivity.this, true);
                    }
                }
            }
        };
        // 1500 ms matches the end of the animation: the last fades start at 1200 ms and run for
        // 300 ms.
        ivCenter.postDelayed(followUpRunnable, 1500);


    }

    /**
     * When there is no intent, no page_from extra, or an unlisted source, resultText stays null
     * and the layout's default label is left as it is.
     */
    private void initResultText() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        fromPage = intent.getStringExtra("page_from");
        if (TextUtils.isEmpty(fromPage)) {
            return;
        }
        switch (fromPage) {
            case "page_from_network_speed":
                resultText = "提速成功";
                break;
            case "page_from_wechat_clean":
            case "page_from_garbage_clean":
            case "page_from_video_clean":
            case "page_from_picture_clean":
                resultText = "清理成功";
                break;
            case "page_from_virus_kill":
                resultText = "优化成功";
                break;
            case "page_from_battery_charge":
                resultText = "快充成功";
                break;
            case "page_from_battery_cool":
                resultText = "降温成功";
                break;
            case "page_from_wifi_speed_up":
                resultText = "加速完成";
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(resultText)) {
            tvResult.setText(resultText);
        }

    }

    private void startAnimations() {
        // The centre icon grows from 30% to full size on both axes together over one second.
        scaleXAnimator = ObjectAnimator.ofFloat(ivCenter, "scaleX", 0.3f, 1f);
        scaleYAnimator = ObjectAnimator.ofFloat(ivCenter, "scaleY", 0.3f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.play(scaleXAnimator).with(scaleYAnimator);
        set.setDuration(1000);
        set.start();

        // Delays stagger the icons in. For example, ivStep2 starts at 900 ms and is fully opaque
        // at 1200 ms.
        fadeIn(ivStep1, 500);
        fadeIn(ivCenter, 500);
        fadeIn(ivStep2, 900);

        fadeIn(ivStep5, 1000);

        fadeIn(ivStep3, 1100);

        fadeIn(ivStep6, 1200);
        fadeIn(ivStep7, 1200);
    }

    private void fadeIn(View v, int startDelay) {
        // Fades v from transparent to opaque over 300 ms, after startDelay milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        alphaAnimator = animator;
        alphaAnimator.setDuration(300);
        alphaAnimator.setStartDelay(startDelay);
        alphaAnimator.start();
    }
}
