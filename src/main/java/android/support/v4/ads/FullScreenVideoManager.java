/*
 * Wraps one interstitial ad for one activity and placement. The ad is either preloaded through
 * load or requested on demand by show when no ready ad is held. requestAd resolves the unit ID
 * from the shared config map, builds a fresh InterstitialAd and attaches a callback whose preload
 * flag decides whether a loaded ad is shown at once. The interstitialAd field is replaced on each
 * request, so the latest request wins. Outcomes are reported to AdReporter and forwarded to the
 * optional FullScreenAdListener, and a null listener is skipped.
 */
package android.support.v4.ads;

import android.app.Activity;
import android.support.v4.car.AdReporter;

import com.seldeno.next.ad.video.BaseVideoAdManager;
import com.seldeno.next.application.BaseApplication;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.StringUtils;
import com.anythink.interstitial.api.InterstitialAd;

import java.util.HashMap;

public class FullScreenVideoManager extends BaseVideoAdManager {

    /**
     * Replaced by each requestAd call; null until the first request.
     */
    private InterstitialAd interstitialAd;
    /**
     * Unit ID resolved by the latest requestAd and passed to every report.
     */
    private String interstitialUnitId;
    private Activity activity;
    private String activityKey;
    private String placement;

    public FullScreenVideoManager(Activity activity, String activityKey, String placement) {
        this.activity = activity;
        this.activityKey = activityKey;
        this.placement = placement;
    }

    /**
     * A held, ready ad is shown straight away and its placement recorded; otherwise a new
     * non-preload request is made, and its loaded callback shows the ad. Returns quietly if
     * nothing was ever requested, so calling show before any load does nothing here.
     */
    private void showIfReady(FullScreenAdListener listener) {
        if (interstitialAd == null) {
            return;
        }
        if (interstitialAd.isAdReady()) {
            LogUtils.logInfo("FullScreenVideoUtils", "预加载显示");
            if (listener != null) {
                // onAdShow fires before show is called, not when the SDK reports the display.
                listener.onAdShow();
            }
            AdShowRecorder.getInstance().recordShow(placement);
            interstitialAd.show(activity);
        } else {
            LogUtils.logInfo("FullScreenVideoUtils", "请求显示");
            AdReporter.reportAdRequestStartFullVideoAd(activityKey, interstitialUnitId);
            interstitialAd = null;
            // preload=false makes the loaded callback display the ad itself.
            requestAd(false, listener);
            interstitialAd.load();
        }


    }

    /**
     * VideoShowNotifier and RandomAdState.hasPending are updated before the attempt, whether or
     * not an ad is finally displayed.
     */
    public void show(FullScreenAdListener listener) {
        VideoShowNotifier.with(BaseApplication.getAppContext()).notifyShow();
        RandomAdState.hasPending = true;
        showIfReady(listener);
    }

    /**
     * Returns without building an ad when activity is null. An empty or missing config map falls
     * back to the default unit ID, and otherwise resolveAdUnitId looks up the placement. The
     * preload flag and listener are captured by the callback, so each request keeps its own. No
     * load is started here; callers call load on the new ad.
     */
    private void requestAd(boolean preload, FullScreenAdListener listener) {
        if (activity == null) {
            return;
        }

        HashMap<String, AdConfigHolder.AdConfig> adConfigHolder = AdConfigManager.getInstance().getConfigMap();
        if (adConfigHolder == null || adConfigHolder.size() == 0) {
            interstitialUnitId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        } else {
            interstitialUnitId = resolveAdUnitId(placement);
        }

        interstitialAd = new InterstitialAd(activity, interstitialUnitId);
        interstitialAd.setAdListener(new InterstitialAdCallback() {

            @Override
            public void onInterstitialAdLoaded() {
                //插屏广告请求成功回调
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdLoaded:");
                AdReporter.reportAdRequestSuccessFullVideoAd(activityKey, interstitialUnitId);
                // A preloaded ad only reports success here; a non-preload request shows the ad as
                // soon as it arrives.
                if (!preload) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    AdShowRecorder.getInstance().recordShow(placement);
                    interstitialAd.show(activity);
                }

                // onAdLoaded fires in both cases, after onAdShow for a non-preload request.
                if (listener != null) {
                    listener.onAdLoaded();
                }

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //插屏广告请求失败回调
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdLoadFail:" + adError.getMessage());
                // Load failures share handleError with video playback errors.
                handleError(activityKey, adError, interstitialUnitId, listener);
            }

            @Override
            public void onInterstitialAdClose(AdInfo entity) {
                //插屏广告关闭回调
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdClose:");
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onInterstitialAdShow(AdInfo entity) {
                //插屏广告展示回调
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdShow:");
            }

            // Clicks are reported to AdReporter but the listener is not told.
            @Override
            public void onInterstitialAdClicked(AdInfo entity) {
                //插屏广告点击回调
                AdReporter.reportAdClickOnAd(activityKey, interstitialUnitId);
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdClicked:");
            }

            /**
             * Video部分
             */
            @Override
            public void onInterstitialAdVideoEnd(AdInfo entity) {
                //插屏广告视频播放结束回调
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdVideoEnd:");
            }

            // Exposure is reported when the video starts, not in onInterstitialAdShow.
            @Override
            public void onInterstitialAdVideoStart(AdInfo entity) {
                //插屏广告视频开始播放回调
                AdReporter.reportAdFullVideoAdExposure(activityKey, interstitialUnitId);
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdVideoStart:");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //插屏广告视频播放错误回调
                LogUtils.logInfo("FullScreenVideoUtils", "onInterstitialAdVideoError:" + adError.getMessage());
                handleError(activityKey, adError, interstitialUnitId, listener);
            }
        });

    }

    /**
     * An empty placement, an empty config, or a placement with no entry all yield the default ID;
     * e.g. a placement "home" present in the map returns that AdConfig's unit ID.
     */
    private String resolveAdUnitId(String placement) {
        if (StringUtils.isNullOrEmpty(placement)) {
            return "YOUR_INTERSTITIAL_PLACEMENT_ID";
        }
        HashMap<String, AdConfigHolder.AdConfig> adConfigHolder = AdConfigManager.getInstance().getConfigMap();
        if (adConfigHolder == null || adConfigHolder.size() == 0) {
            return "YOUR_INTERSTITIAL_PLACEMENT_ID";
        }
        AdConfigHolder.AdConfig holder = adConfigHolder.get(placement);
        if (holder != null) {
            return holder.getAdUnitId();
        }
        return "YOUR_INTERSTITIAL_PLACEMENT_ID";
    }

    //预加载
    public void load(FullScreenAdListener listener) {
        // preload=true means the loaded callback only reports, and a later show displays the ad.
        requestAd(true, listener);
        // Covers requestAd returning early before any ad was ever created.
        if (interstitialAd == null) {
            return;
        }
        AdReporter.reportAdRequestStartFullVideoAd(activityKey, interstitialUnitId);
        interstitialAd.load();
    }

    /**
     * The SDK error code goes to the report, while the listener gets only the message.
     */
    private void handleError(String activityKey, AdError adError, String adPosId, FullScreenAdListener listener) {
        AdReporter.reportAdRequestFailFullVideoAd(activityKey, adPosId, adError.getCode());
        if (listener != null) {
            listener.onError(adError.getMessage());
        }
    }
}
