/*
 * Shows the second result-page style: a full-screen video ad, a native ad with a fallback view,
 * and two close buttons. initData runs initViews, which starts loading the video ad under this
 * class's VideoAdManager key before binding views. It then applies the first-visit flag, playing
 * the video on later visits, and finally shows the native ad. A back press and both close buttons
 * end in finish, and onDestroy destroys this class's VideoAdManager and removes its splash manager
 * entry.
 */
package com.seldeno.next.ad.activity;

import android.support.v4.car.AdReporter;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.PermissionEventReporter;
import android.support.v4.ads.NativeAdManager;
import android.support.v4.ads.SplashManagerRegistry;
import android.support.v4.ads.NativeAdListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldeno.base.BaseActivity;
import com.seldeno.next.ad.R;
import com.seldeno.next.ad.video.VideoAdManager;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.SpHelper;

/**
 * 应用清理完成页面 样式二
 */
public class CleanedNativeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView closeButton;
    private FrameLayout adContainer;
    private RelativeLayout adDiv;
    private LinearLayout baiduDiv;
    /**
     * Created in loadAd, so it stays null if initData never ran, which the lifecycle null checks
     * rely on.
     */
    private NativeAdManager adLoader;
    private View rootView;

    private void initViews() {
        //全屏视频（参数为要进行视频配置的标识）
        VideoAdManager.getInstance(CleanedNativeActivity.class.getCanonicalName()).loadVideoAd(this, "ad_from_cleaned_style2", "clearafter");
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        adDiv = (RelativeLayout) findViewById(R.id.relayout_ad_div);
        baiduDiv = (LinearLayout) findViewById(R.id.fragment_baidu_div);
        closeButton = findViewById(R.id.dialog_iv_close);
        closeButton.setOnClickListener(this);
        // The second close button has the same effect, and onClick logs which id was tapped.
        findViewById(R.id.dialog_iv_close2).setOnClickListener(this);

        AdReporter.reportShowAdCleanedStyle2Page();
    }

    private void loadAd() {
        String s = AdConfigManager.getInstance().getAdUnitId("clearafter_native");
        adLoader = new NativeAdManager(this, "ad_from_cleaned_style2", "clearafter_native", s);
        if (adLoader != null) {
            adLoader.showPreloadedAd(false, adContainer, R.layout.ad_cleaned_native, new NativeAdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdShow() {
                    // Each callback makes one of the two views visible and hides the other; a
                    // failure is also reported.
                    baiduDiv.setVisibility(View.GONE);
                    adDiv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdLoadFailed() {
                    baiduDiv.setVisibility(View.VISIBLE);
                    adDiv.setVisibility(View.GONE);
                    AdReporter.reportShowNativeAdErrorStyle2BaiduAlliancePage();
                }
            });
        } else {
            baiduDiv.setVisibility(View.VISIBLE);
            adDiv.setVisibility(View.GONE);
            AdReporter.reportShowNativeAdErrorStyle2BaiduAlliancePage();
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Skips super.onBackPressed and closes through the same path as the close buttons.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cleaned_native;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        rootView = findViewById(R.id.acp);
        // Applies the same status-bar setup as CleanedActivity: root view as the title bar, light
        // icons, then the page background.
        immersionBar.titleBar(rootView);
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
        setRootBackground(getResources().getColor(R.color.cleaned_activity_bg));
    }

    @Override
    public void initExtras() {
        super.initExtras();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViews();

        //展示全屏视频(参数为要进行视频配置的标识)
        boolean clearafter_fist = SpHelper.getBoolean("clearafter_fist", true);
        LogUtils.logDebug("CleanedNativeActivity", "clearafter_fist：" + clearafter_fist);
        // The key is shared with CleanedActivity, so the first visit to either page consumes it,
        // and this page plays the video only on visits after that.
        if (clearafter_fist) {//首次不展示全屏视频，非首次展示全屏视频
            SpHelper.putBoolean("clearafter_fist", false);
        } else {
            //展示 全屏视频
            VideoAdManager.getInstance(CleanedNativeActivity.class.getCanonicalName()).playVideoAd(this, "clearafter", null);
        }

        //原生广告
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the native ad only when both the loader and its ad exist.
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().֏();
        }
        // Destroys the VideoAdManager obtained under this class's key, which initViews used to
        // load the video.
        VideoAdManager.getInstance(CleanedNativeActivity.class.getCanonicalName()).destroy();
        SplashManagerRegistry.getInstance().removeSplashManager(CleanedNativeActivity.class.getCanonicalName());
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
        // Permission states are reported on every resume.
        PermissionEventReporter.reportFineLocationPermission(this);
        PermissionEventReporter.reportReadPhoneStatePermission(this);
        PermissionEventReporter.reportReadWriteStoragePermission(this);
        LogUtils.logDebug("CleanedNativeActivity", "onResume");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_iv_close) {
            LogUtils.logDebug("CleanedNativeActivity", "dialog_iv_close");
            closeActivity();
        } else if (view.getId() == R.id.dialog_iv_close2) {
            LogUtils.logDebug("CleanedNativeActivity", "dialog_iv_close2");
            closeActivity();
        }
    }
    private void setRootBackground(int color) {
        // rootView is set in initImmersionBar; until then the colour is not applied.
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }
}
