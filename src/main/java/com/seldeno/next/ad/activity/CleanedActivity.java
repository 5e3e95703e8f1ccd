/*
 * Shows a result page with a title, a description and an optional figure taken from the launching
 * Intent, plus a native ad and, on later visits, a full-screen video ad. initView reads the
 * extras, and initData then fills the views, shows the ad and applies the first-visit flag, so the
 * fields must be set before initData runs. The ad callbacks switch between the ad container and a
 * fallback container. onPause, onResume and onDestroy each make one call on the loaded native ad
 * when there is one.
 */
package com.seldeno.next.ad.activity;

import android.content.Intent;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.PermissionEventReporter;
import android.support.v4.ads.NativeAdManager;
import android.support.v4.ads.SplashManagerRegistry;
import android.support.v4.ads.NativeAdListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seldeno.base.BaseActivity;
import com.seldeno.next.ad.R;
import com.seldeno.next.ad.video.VideoAdManager;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.SpHelper;

/**
 * 应用清理完成页面
 */
public class CleanedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shown once the native ad is displayed; the fallback container below is shown instead when
     * the ad fails.
     */
    private FrameLayout adContainer;
    private FrameLayout baiduDivContainer;
    private NativeAdManager adLoader;
    private String title;//标题
    private String info;//描述
    private String infoNum;//数值
    private View rootView;
    private void initViews() {
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        baiduDivContainer = (FrameLayout) findViewById(R.id.fragment_baidu_div);
        TextView mTitleTextView = (TextView) findViewById(R.id.tv_activity_cleaned_title);
        TextView mInfoTextView = (TextView) findViewById(R.id.tv_activity_cleaned_info);
        TextView mInfoNumTextView = (TextView) findViewById(R.id.tv_activity_cleaned_info_num);
        // An empty title or description keeps the layout's own text, while an empty figure hides
        // its view entirely.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        }
        if (!TextUtils.isEmpty(info)) {
            mInfoTextView.setText(info);
        }
        if (!TextUtils.isEmpty(infoNum)) {
            mInfoNumTextView.setText(infoNum);
        } else {
            mInfoNumTextView.setVisibility(View.GONE);
        }
        findViewById(R.id.layout_activity_cleaned_back).setOnClickListener(this);
        AdReporter.reportShowAdCleanedStyle1Page();
    }

    private void loadAd() {
        String s = AdConfigManager.getInstance().getAdUnitId("clearafter_native");
        adLoader = new NativeAdManager(this, "ad_from_cleaned_style1", "clearafter_native", s);
        if (adLoader != null) {
            // showPreloadedAd renders into adContainer using the ad_cleaned layout; only the show
            // and failure callbacks change the screen.
            adLoader.showPreloadedAd(false, adContainer, R.layout.ad_cleaned, new NativeAdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdShow() {
                    // Only one of the two containers is made visible: the ad once it is shown, or
                    // the fallback after a failure.
                    baiduDivContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdLoadFailed() {
                    AdReporter.reportShowNativeAdErrorStyle1BaiduAlliancePage();
                    baiduDivContainer.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                }
            });
        } else {
            AdReporter.reportShowNativeAdErrorStyle1BaiduAlliancePage();
            baiduDivContainer.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_activity_cleaned_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both null checks matter: adLoader is null if initData never ran, and the ad may not be
        // loaded yet.
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().֏();
        }
        // Removes the splash manager registered under this class's canonical name, the same key
        // style used for VideoAdManager.
        SplashManagerRegistry.getInstance().removeSplashManager(CleanedActivity.class.getCanonicalName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().ؠ();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().ހ();
        }
        PermissionEventReporter.reportFineLocationPermission(this);
        PermissionEventReporter.reportReadPhoneStatePermission(this);
        PermissionEventReporter.reportReadWriteStoragePermission(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cleaned;
    }

    @Override
    public void initView() {
        // Missing extras leave these fields null, and initViews treats null the same as empty.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        info = intent.getStringExtra("info");
        infoNum = intent.getStringExtra("infoNum");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        rootView = findViewById(R.id.acp);
        // Marks the root view as the ImmersionBar title bar and uses light status-bar icons, then
        // applies the page background.
        immersionBar.titleBar(rootView);
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
        setRootBackground(getResources().getColor(R.color.cleaned_activity_bg));
    }
    @Override
    public void initData() {
        //原生广告
        initViews();
        loadAd();

        //展示全屏视频(参数为要进行视频配置的标识)
        boolean clearafter_fist = SpHelper.getBoolean("clearafter_fist", true);
        LogUtils.logDebug("CleanedActivity", "clearafter_fist：" + clearafter_fist);
        if (clearafter_fist) {//首次不展示全屏视频，非首次展示全屏视频
            SpHelper.putBoolean("clearafter_fist", false);
        } else {
            //展示全屏视频
            VideoAdManager.getInstance(CleanedActivity.class.getCanonicalName()).showVideoAd(this, "clearafter", null);
        }
    }
    private void setRootBackground(int color) {
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }
}
