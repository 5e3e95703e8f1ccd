package com.lanlevio.wifimaster.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.u12a;
import android.support.v4.ads.u130;
import android.support.v4.ads.u407;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.u7a4;
import android.support.v4.ads.u8a4;
import android.support.v4.ads.u8a6;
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

/**
 * Shows a title and subtitle plus a native ad or its fallback view. On creation it opens a
 * follow-up page chosen by the ad scene.
 */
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
    private u130 adScene;
    private u8a4 adLoader;
    private boolean firstResume = true;

    public static CommonCleanResultFragment newInstance(CharSequence title, CharSequence subtitle, u130 type) {
        CommonCleanResultFragment fragment = new CommonCleanResultFragment();
        Bundle args = new Bundle();
        args.putCharSequence("args_title", title);
        args.putCharSequence("args_subtitle", subtitle);
        // The scene is stored in string form and turned back by u130.֏ in readArguments. type must
        // not be null.
        args.putString("args_ad_scene", type.֏());
        fragment.setArguments(args);
        return fragment;
    }

    // Falls back to the static placeholder view when the ad cannot be shown.
    private void loadAd() {
        String adType = u7a4.ނ().֏("clearafter_native");
        adLoader = new u8a4(getActivity(), "ad_source_common_clean_result", "clearafter_native", adType);
        if (adLoader != null) {
            // ؠ switches to the fallback view, the same as the else branch.
            adLoader.֏(false, ad_container, R.layout.app_com_finsh_ad_layout, new u8a6() {
                @Override
                public void onAdShow() {
                    // Only one of the two containers is visible at a time.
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
                public void ֏() {

                }

                @Override
                public void ؠ() {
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

    private u130 resolveAdScene() {
        if (getActivity() == null) {
            // Without an activity, the scene from the arguments is used as is.
            return adScene;
        }

        Intent intent = getActivity().getIntent();
        // A missing intent counts as source 0.
        int sourceFrom = intent != null ? u407.֏(intent) : 0;
        return u407.֏(sourceFrom) ? u130.NATIVE_EXTERNAL_CLEAN_RESULT : adScene;
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            title = args.getCharSequence("args_title");
            subtitle = args.getCharSequence("args_subtitle");
            adScene = u130.֏(args.getString("args_ad_scene"));
        }
    }

    private void showTitles() {
        this.mTvTitle.setText(this.title);
        this.mTvSubtitle.setText(this.subtitle);
        // Lets links in the subtitle respond to taps.
        this.mTvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adLoader != null && adLoader.֏() != null) {
            adLoader.֏().֏();
        }
        // The event carries the scene, which the launching intent may override.
        EventBus.getDefault().post(new u12a(resolveAdScene()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded only when the loader and its current object both exist.
        if (adLoader != null && adLoader.֏() != null) {
            adLoader.֏().ؠ();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation only clears the flag. Each later resume runs loadAd
        // again and replaces adLoader.
        if (!firstResume) {
            loadAd();
        } else {
            firstResume = false;
        }
        if (adLoader != null && adLoader.֏() != null) {
            adLoader.֏().ހ();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_clean_result;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Arguments must be read before titles are set and the scene is compared.
        readArguments();
        showTitles();
        initAdContainer();
        initStats();
        LogUtils.i("doViewCreated", "" + title);
        LogUtils.i("AdScene====", "" + adScene);
        LogUtils.i("doViewCreated", "" + getActivity().getClass().getSimpleName());
        // adScene must be non-null here. A fragment not built through newInstance has none, and
        // this call throws.
        if (adScene.equals(u130.NATIVE_COOLING)) {
            AdReporter.reportExecuteMobilePhoneCooling();
            ExitHelper.openPage(getActivity(), "page_from_battery_cool", false);
        }
        if (adScene.equals(u130.NATIVE_DEEP_CLEAN_RESULT)) {
            AdReporter.reportExecuteDeepCleaning();
            ExitHelper.openPage(getActivity(), "page_from_picture_clean", false);
        }
        if (adScene.equals(u130.NATIVE_ACCELERATE)) {
            AdReporter.reportExecutePowerfulAcceleration();
            ExitHelper.openPage(getActivity(), "page_from_wifi_speed_up", false);
        }

        // NET_OPT opens the same page as ACCELERATE, and NET_SPEED_TEST below opens the same page
        // as ANTI_RUB_NET.
        if (adScene.equals(u130.NATIVE_NET_OPT)) {
            AdReporter.reportExecuteWifiSpeedUp();
            ExitHelper.openPage(getActivity(), "page_from_wifi_speed_up", false);
        }

        if (adScene.equals(u130.NATIVE_ANTI_RUB_NET)) {
            AdReporter.reportExecuteAntiRubbingNet();
            ExitHelper.openPage(getActivity(), "page_from_virus_kill", false);
        }

        if (adScene.equals(u130.NATIVE_NET_SPEED_TEST)) {
            AdReporter.reportExecuteNetSpeedTest();
            ExitHelper.openPage(getActivity(), "page_from_virus_kill", false);
        }
    }

    private void initStats() {

    }

    private void initAdContainer() {
    }

}
