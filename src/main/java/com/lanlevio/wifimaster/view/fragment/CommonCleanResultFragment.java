/*
 * Result screen shown after a clean. It shows a title and subtitle taken from its arguments, and
 * loads a native ad into ad_container, with fragment_baidu_div shown instead when the load fails.
 * The loader's native ad gets a call in each of onPause, onResume and onDestroy. For several
 * CleanType scenes, onViewCreated reports an event and calls ExitHelper.exit with a page tag.
 * onDestroy posts a CleanTypeEvent whose scene becomes NATIVE_EXTERNAL_CLEAN_RESULT when the
 * activity's intent comes from an external source.
 */
package com.lanlevio.wifimaster.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.CleanTypeEvent;
import android.support.v4.ads.SourceUtils;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.NativeAdManager;
import android.support.v4.ads.NativeAdListener;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.ExitHelper;
import com.blankj.utilcode.util.LogUtils;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import org.greenrobot.eventbus.EventBus;

public class CommonCleanResultFragment extends BaseFragment {
    @BindView(R2.id.tv_subtitle)
    TextView mTvSubtitle;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.ad_container)
    FrameLayout ad_container;
    @BindView(R2.id.fragment_baidu_div)
    FrameLayout fragment_baidu_div;

    private CharSequence title;
    private CharSequence subtitle;
    /**
     * Parsed from args_ad_scene in readArguments; the scene checks in onViewCreated and
     * resolveAdScene both read it.
     */
    private CleanType adScene;
    private NativeAdManager adLoader;
    /**
     * Lets onResume skip reloading on the resume that follows onViewCreated's first load.
     */
    private boolean firstResume = true;

    public static CommonCleanResultFragment newInstance(CharSequence title, CharSequence subtitle, CleanType type) {
        CommonCleanResultFragment fragment = new CommonCleanResultFragment();
        Bundle args = new Bundle();
        args.putCharSequence("args_title", title);
        args.putCharSequence("args_subtitle", subtitle);
        // The scene is stored in string form and turned back by CleanType.parse in readArguments.
        // type must not be null.
        args.putString("args_ad_scene", type.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    // Falls back to the static placeholder view when the ad cannot be shown.
    private void loadAd() {
        // The ad unit id is looked up by the clearafter_native key and passed to the new loader.
        String adType = AdConfigManager.getInstance().getAdUnitId("clearafter_native");
        // A loader from an earlier load has its native ad given the same call as in onDestroy
        // before adLoader is replaced.
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().֏();
        }
        adLoader = new NativeAdManager(getActivity(), "ad_source_common_clean_result", "clearafter_native", adType);
        if (adLoader != null) {
            // onAdLoadFailed switches to the fallback view, the same as the else branch.
            adLoader.showPreloadedAd(false, ad_container, R.layout.app_com_finsh_ad_layout, new NativeAdListener() {
                @Override
                public void onAdShow() {
                    // A shown ad hides the fallback view and reveals the ad container.
                    fragment_baidu_div.setVisibility(View.GONE);
                    ad_container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdLoadFailed() {
                    AdReporter.reportShowNativeAdErrorCompleteBackBaiduAlliancePage();
                    fragment_baidu_div.setVisibility(View.VISIBLE);
                    ad_container.setVisibility(View.GONE);
                }
            });
        } else {
            AdReporter.reportShowNativeAdErrorCompleteBackBaiduAlliancePage();
            fragment_baidu_div.setVisibility(View.VISIBLE);
            ad_container.setVisibility(View.GONE);
        }
    }

    /**
     * When detached, this returns the stored scene. Otherwise a null intent counts as source 0,
     * and an external source replaces the stored scene with NATIVE_EXTERNAL_CLEAN_RESULT.
     */
    private CleanType resolveAdScene() {
        if (getActivity() == null) {
            return adScene;
        }

        Intent intent = getActivity().getIntent();
        int sourceFrom = intent != null ? SourceUtils.getSource(intent) : 0;
        return SourceUtils.isExternalSource(sourceFrom) ? CleanType.NATIVE_EXTERNAL_CLEAN_RESULT : adScene;
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            title = args.getCharSequence("args_title");
            subtitle = args.getCharSequence("args_subtitle");
            // CleanType.parse turns the code saved by newInstance back into a scene.
            adScene = CleanType.parse(args.getString("args_ad_scene"));
        }
    }

    private void showTitles() {
        this.mTvTitle.setText(this.title);
        this.mTvSubtitle.setText(this.subtitle);
        // LinkMovementMethod makes links in the subtitle text respond to taps.
        this.mTvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().֏();
        }
        // The scene is resolved here, while getActivity may still return the activity whose intent
        // decides it.
        EventBus.getDefault().post(new CleanTypeEvent(resolveAdScene()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().ؠ();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation only clears the flag, as onViewCreated has just loaded
        // the ad. Each later resume runs loadAd again and replaces adLoader.
        if (!firstResume) {
            loadAd();
        } else {
            firstResume = false;
        }
        // This runs after any reload above, so it acts on the current loader's native ad.
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().ހ();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_clean_result;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Arguments must be read before showTitles and the scene checks. adScene must be non-null,
        // as the checks below call equals on it, so the fragment has to be built by newInstance.
        readArguments();
        showTitles();
        initAdContainer();
        initStats();
        LogUtils.i("doViewCreated", "" + title);
        LogUtils.i("AdScene====", "" + adScene);
        LogUtils.i("doViewCreated", "" + getActivity().getClass().getSimpleName());
        // Each check is separate, but the scene holds one value, so at most one branch runs.
        // NATIVE_ACCELERATE and NATIVE_NET_OPT share one page tag, and NATIVE_ANTI_RUB_NET and
        // NATIVE_NET_SPEED_TEST share another.
        if (adScene.equals(CleanType.NATIVE_COOLING)) {
            AdReporter.reportExecuteMobilePhoneCooling();
            ExitHelper.exit(getActivity(), "page_from_battery_cool", false);
        }
        if (adScene.equals(CleanType.NATIVE_DEEP_CLEAN_RESULT)) {
            AdReporter.reportExecuteDeepCleaning();
            ExitHelper.exit(getActivity(), "page_from_picture_clean", false);
        }
        if (adScene.equals(CleanType.NATIVE_ACCELERATE)) {
            AdReporter.reportExecutePowerfulAcceleration();
            ExitHelper.exit(getActivity(), "page_from_wifi_speed_up", false);
        }

        if (adScene.equals(CleanType.NATIVE_NET_OPT)) {
            AdReporter.reportExecuteWifiSpeedUp();
            ExitHelper.exit(getActivity(), "page_from_wifi_speed_up", false);
        }

        if (adScene.equals(CleanType.NATIVE_ANTI_RUB_NET)) {
            AdReporter.reportExecuteAntiRubbingNet();
            ExitHelper.exit(getActivity(), "page_from_virus_kill", false);
        }

        if (adScene.equals(CleanType.NATIVE_NET_SPEED_TEST)) {
            AdReporter.reportExecuteNetSpeedTest();
            ExitHelper.exit(getActivity(), "page_from_virus_kill", false);
        }
    }

    private void initStats() {

    }

    /**
     * This is the first ad load, the one that onResume skips on its first run.
     */
    private void initAdContainer() {
        loadAd();
    }

}
