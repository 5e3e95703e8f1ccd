/*
 * Loads and renders one native ad into a FrameLayout for an activity key, placement and unit ID.
 * createAdLoader builds a new u58f loader and ATNativeAdView, and its loaded callback calls showAd
 * when a container was given. loadAd preloads with no container, so the ad waits until show or
 * showPreloadedAd renders it. showAd fetches the loader's u785 object, attaches click and close
 * handlers, renders it through NativeAdRender and adds the view to the container. adLoader, adView
 * and nativeAd are shared across these calls and replaced on each new request.
 */
package android.support.v4.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.v4.car.AdReporter;
import com.seldeno.next.utils.LogUtils;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.u58f;
import com.anythink.nativead.api.u780;
import com.anythink.nativead.api.u782;
import com.anythink.nativead.api.u783;
import com.anythink.nativead.api.u785;

public class NativeAdManager {
    private u785 nativeAd;
    private String adUnitId;
    private String placement;
    private Context context;
    /**
     * Replaced by each createAdLoader and reused by showAd, which adds it to a container only when
     * it has no parent.
     */
    private ATNativeAdView adView = null;
    private u58f adLoader;
    private String activityKey;

    public NativeAdManager(Context context, String activity, String placement,String adUnitId) {
        this.context = context;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.activityKey = activity;
    }

    /**
     * 请求广告
     */
    private void requestAd(boolean preload, FrameLayout container, int renderType, NativeAdListener listener) {
        if (null != adView) {
            adView = null;
        }
        if (adLoader != null) {
            adLoader = null;
        }
        // The new loader's loaded callback renders into container once the ad arrives.
        createAdLoader(preload, container, renderType, listener);
        AdReporter.reportAdRequestStartNativeAd(activityKey, adUnitId);
        adLoader.ށ();
    }

    private void createAdLoader(boolean preload, FrameLayout container, int renderType, NativeAdListener listener) {
        // An empty unit ID is replaced with the default in the field itself, so later requests and
        // reports use it too.
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = "YOUR_NATIVE_PLACEMENT_ID";
        }
        adLoader = new u58f(context, adUnitId, new u783() {
            @Override
            public void ֏() {
                LogUtils.logWarn("SelfRendering", activityKey + "onNativeAdLoaded");
                AdReporter.reportAdRequestSuccessNativeAd(activityKey, adUnitId);
                if (null != listener) {
                    listener.onAdLoaded();
                }
                LogUtils.logWarn("SelfRendering", activityKey + "adContainer====");
                // A null container, as loadAd passes, leaves the ad loaded but not shown.
                if (null != container) {
                    LogUtils.logWarn("SelfRendering", activityKey + "显示广告");
                    showAd(preload, container, renderType, listener);
                }
            }

            @Override
            public void ֏(AdError adError) {
                LogUtils.logWarn("SelfRendering", "onNativeAdLoadFail:" + adError.getMessage());
                // The failure report carries the error message, unlike the interstitial report,
                // which takes the code.
                AdReporter.reportAdRequestFailNativeAd(activityKey, adUnitId, adError.getMessage());
                if (listener != null) {
                    listener.onAdLoadFailed();
                }

            }
        });

        // A new view comes with every loader, so the view made during a preload is the one showAd
        // later adds.
        adView = new ATNativeAdView(context);
    }

    /**
     * Returns silently without a loader, a container or an ad object; the container is cleared
     * before the ad-object check.
     */
    private void showAd(boolean preload, FrameLayout container, int renderType, NativeAdListener listener) {
        if (null == adLoader) {
            return;
        }
        if (null == container) {
            return;
        }
        container.removeAllViews();
        u785 mNativeAd = adLoader.ؠ();
        if (null == mNativeAd ) {
            return;
        }
        if (null != adView) {
            adView.removeAllViews();
            // Adding only a parentless view matters because Android throws when a view that
            // already has a parent is added again.
            if (adView.getParent() == null) {
                container.addView(adView);
            }
        }
        nativeAd = mNativeAd;
        nativeAd.֏(new u782() {
            //广告点击回调
            @Override
            public void ֏(ATNativeAdView view, AdInfo entity) {
                LogUtils.logInfo("SelfRendering", "native ad onAdClicked:\n" + entity.toString());
                // Clicks go to reportAdClickOnAd, the same report the splash and interstitial click
                // handlers use.
                AdReporter.reportAdClickOnAd(activityKey, adUnitId);
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            //广告展示回调
            @Override
            public void ؠ(ATNativeAdView view, AdInfo entity) {
                LogUtils.logInfo("SelfRendering", "native ad onAdImpressed:\n" + entity.toString());
            }

            //广告视频开始回调
            @Override
            public void ؠ(ATNativeAdView view) {
                LogUtils.logInfo("SelfRendering", "native ad onAdVideoStart");
            }

            //广告视频结束回调
            @Override
            public void ֏(ATNativeAdView view) {
                LogUtils.logInfo("SelfRendering", "native ad onAdVideoEnd");
            }

            //广告视频播放中回调
            @Override
            public void ֏(ATNativeAdView view, int progress) {
                LogUtils.logInfo("SelfRendering", "native ad onAdVideoProgress:" + progress);
            }
        });


        // The close handler tells the listener first and then detaches the ad view from whatever
        // parent holds it.
        nativeAd.֏(new u780() {
            @Override
            public void ֏(ATNativeAdView view, AdInfo entity) {
                LogUtils.logInfo("SelfRendering", "native ad onAdCloseButtonClick");
                if (listener != null) {
                    listener.onAdClose();
                }
                if (null != view.getParent()) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        // renderType is passed unchanged to NativeAdRender.
        NativeAdRender nativeAdRender = new NativeAdRender(context,renderType);
        nativeAd.֏(adView, nativeAdRender);
        AdReporter.reportAdNativeAdExposure(activityKey,adUnitId);
        // Only preload=true records the placement in AdShowRecorder; exposure is reported either
        // way, before the listener's onAdShow.
        if (preload) {
            AdShowRecorder.getInstance().recordShow(placement);
        }
        if (listener != null) {
            listener.onAdShow();
        }

        // The render's click view is passed with zero-size, bottom-aligned layout params.
        nativeAd.֏(adView, nativeAdRender.getClickView(), new FrameLayout.LayoutParams(0, 0, Gravity.BOTTOM));
    }

    /**
     * Shows only a ready, already loaded ad; with no loader or no ready ad it does nothing, unlike
     * showPreloadedAd.
     */
    public void show(boolean preload, FrameLayout container, int renderType, NativeAdListener listener) {
        if (adLoader != null) {
            AdStatusInfo adLoadInfo = adLoader.֏();
            if(null != adLoadInfo) {
                if (adLoadInfo.isReady()) {
                    LogUtils.logInfo("SelfRendering", "预加载显示");
                    showAd(preload, container, renderType, listener);
                }
            }
        }
    }

    /**
     * Shows a ready ad, or else starts a new request that renders into container when it loads;
     * e.g. a manager that never loaded goes straight to requestAd.
     */
    public void showPreloadedAd(boolean preload, FrameLayout container, int renderType, NativeAdListener listener) {
        if (adLoader != null) {
            AdStatusInfo adLoadInfo = adLoader.֏();
            if(null != adLoadInfo) {
                if (adLoadInfo.isReady()) {
                    showAd(preload, container, renderType, listener);
                }else{
                    requestAd(preload, container, renderType, listener);
                }
            }else{
                requestAd(preload, container, renderType, listener);
            }
        } else {
            requestAd(preload, container, renderType, listener);
        }
    }

    //预加载
    public void loadAd(NativeAdListener listener) {
        // Preloads without a container, so the loaded callback only notifies the listener, and
        // showing comes later.
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = "YOUR_NATIVE_PLACEMENT_ID";
        }
        // 创建广告位加载器
        createAdLoader(false, null, -1, listener);
        if (adLoader == null) {
            return;
        }
        AdReporter.reportAdRequestStartNativeAd(activityKey, adUnitId);
        adLoader.ށ();
    }

    /**
     * Null until showAd has rendered an ad.
     */
    public u785 getNativeAd() {
        return nativeAd;
    }
}
