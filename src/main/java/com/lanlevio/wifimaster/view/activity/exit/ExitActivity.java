package com.lanlevio.wifimaster.view.activity.exit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.NativeAdManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.ExitHelper;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

/**
 * Exit page after a result: an animation over a native ad. When the animation ends the page
 * hands off through ExitHelper as the exit page, which closes it.
 */
public class ExitActivity extends BaseActivity {
    @BindView(R.id.lottie_animation)
    LottieAnimationView mAnimationView;
    @BindView(R.id.fl_ad_container)
    FrameLayout mFlAdContainer;

    private String from;

    public static void start(Activity activity, String from) {
        Intent intent = new Intent(activity, ExitActivity.class);
        intent.putExtra("page_from", from);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        from = getIntent().getStringExtra("page_from");
        String adUnitId = AdConfigManager.getInstance().getAdUnitId("clearafter_native");
        new NativeAdManager(this, "ad_source_exit", "clearafter_native", adUnitId)
                .showPreloadedAd(false, mFlAdContainer, R.layout.app_com_finsh_ad_layout, null);
        mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ExitHelper.exit(ExitActivity.this, from, true);
            }
        });
        mAnimationView.playAnimation();
    }
}
