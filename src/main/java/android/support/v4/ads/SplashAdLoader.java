/*
 * Loads a splash ad for an activity and shows it in a given container. Each load builds a new
 * SplashAd, with GDT request info when tag is true. It shows the ad at once if the SDK already has
 * one ready, and otherwise requests one whose loaded callback shows it. Request start, success,
 * failure, exposure and clicks are reported to AdReporter under the activity key, while the
 * listener hears only dismissal and load failure.
 */
package android.support.v4.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import android.support.v4.car.AdReporter;
import com.seldeno.next.utils.LogUtils;
import com.anythink.network.gdt.GDTATRequestInfo;
import com.anythink.splashad.api.SplashAd;

@SuppressLint("StaticFieldLeak")
public class SplashAdLoader {
    private SplashAd splashAd;
    private Activity activity;

    public SplashAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(FrameLayout adContainer, boolean tag, String activityKey, SplashAdListener listener) {
        String mUnitId = "YOUR_SPLASH_PLACEMENT_ID";
        AdSourceInfo adInfo = null;
        // tag=false leaves adInfo null.
        if (tag) {
            adInfo = new GDTATRequestInfo("YOUR_GDT_APP_ID", "YOUR_GDT_UNIT_ID");
            adInfo.setAdSourceId("YOUR_AD_SOURCE_ID");
        }
        splashAd = new SplashAd(activity, mUnitId, adInfo, new SplashAdCallback() {
            @Override
            public void onAdLoaded() {
                LogUtils.logInfo("SplashAdManager", "onAdLoaded");
                AdReporter.reportAdRequestSuccessSplashAd(activityKey, mUnitId);
                AdReporter.reportAdSplashAdExposure(activityKey, mUnitId);
                // The loaded callback reports exposure before calling show.
                splashAd.show(activity, adContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                LogUtils.logInfo("SplashAdManager", "onNoAdError" + adError.getMessage());
                AdReporter.reportAdRequestFailSplashAd(activityKey, mUnitId, adError.getCode());
                if (null != listener) {
                    listener.onAdLoadFailed();
                }
            }

            @Override
            public void onAdShow(AdInfo entity) {
                LogUtils.logInfo("SplashAdManager", "onAdShow");
            }

            @Override
            public void onAdDismiss(AdInfo entity) {
                if (null != listener) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdClick(AdInfo entity) {
                LogUtils.logInfo("SplashAdManager", "onAdClick");
                AdReporter.reportAdClickOnAd(activityKey,mUnitId);
            }
        });
        // A ready ad is shown at once and reported after show; otherwise loadAd starts and the
        // callback shows the ad.
        boolean isAdReady = splashAd.isAdReady();
        if (isAdReady) {
            LogUtils.logWarn("SplashAdManager", "SplashAd is ready to show.");
            splashAd.show(activity, adContainer);
            AdReporter.reportAdSplashAdExposure(activityKey, mUnitId);
        } else {
            LogUtils.logWarn("SplashAdManager", "SplashAd isn't ready to show, start to request.");
            AdReporter.reportAdRequestStartSplashAd(activityKey, mUnitId);
            splashAd.loadAd();
        }
        // Runs after either branch, so it follows every show or load request.
        SplashAd.prepare(activity,mUnitId,null);
    }

    /**
     * Returns the SplashAd from the latest load, or null before the first.
     */
    public SplashAd getSplashAd() {
        return splashAd;
    }
}
