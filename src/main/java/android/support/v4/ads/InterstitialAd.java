/*
 * Wraps an ad loader for one placement behind load, isReady and show, and forwards loader
 * callbacks to an app-supplied AdListener. The constructor keeps the application context plus a
 * weak reference to the Activity if one was passed, and creates the loader. load and show both
 * hand the private innerListener to the loader; each of its callbacks reposts the event through
 * SdkManager.post before calling the current adListener. After a close, a new load starts when the
 * placement strategy has type 1 and the loader is idle.
 */
package android.support.v4.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.common.AdLogger;

import java.lang.ref.WeakReference;

public class InterstitialAd {

    public static final String TAG = "\u0d20";
    /**
     * Always the application context; isReady uses it, and loads fall back to it.
     */
    public Context context;

    public String placementId;

    public AdListener adListener;

    AdLoader adLoader;

    /**
     * Weak, so this wrapper does not keep a finished Activity alive; a cleared reference falls
     * back to the application context.
     */
    WeakReference<Activity> activityRef;


    private InnerAdListener innerListener = new InnerAdListener() {
        @Override
        public final void onAdLoaded(final AdInfo adInfo, final boolean paramBoolean) {

            // onAdLoaded reaches the app listener only when it also implements InnerAdListener;
            // other listeners get no load-success call from this path.
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // adListener is read when the posted task runs, not when the event happened,
                    // so a listener set in between receives the event.
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null && adListenerTemp instanceof InnerAdListener) {
                        ((InnerAdListener) adListenerTemp).onAdLoaded(adInfo, paramBoolean);
                    }
                }
            });
        }


        @Override
        public final void onAdLoadFailed(final AdError adError) {
            // The loader method is called on the callback thread before the failure is posted to
            // the listener.
            com.anythink.core.common.u781 adLoaderTemp = adLoader;
            if (adLoaderTemp != null) {
                adLoaderTemp.֏();
            }
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdLoadFailed(adError);
                    }
                }
            });
        }


        @Override
        public final void onAdClosed(final AdInfo adInfo) {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdClosed(adInfo);
                    }
                }
            });
            // The reload runs on the callback thread, not through post, so it can start before the
            // listener sees onAdClosed; it passes true for needAutoShow.
            if (isAdReadyForShow()) {
                loadAd(getShowContext(), true);
            }

        }


        @Override
        public final void onAdClicked(final AdInfo adInfo) {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdClicked(adInfo);
                    }
                }
            });
        }


        @Override
        public final void onAdVideoStart(final AdInfo adInfo) {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdVideoStart(adInfo);
                    }
                }
            });
        }


        @Override
        public final void onAdVideoEnd() {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdVideoEnd();
                    }
                }
            });
        }


        @Override
        public final void onAdShowed(final AdInfo adInfo) {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdShowed(adInfo);
                    }
                }
            });
        }


        @Override
        public final void onAdShowFailed(final AdError adError) {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdShowFailed(adError);
                    }
                }
            });
        }


        @Override
        public final void onAdReward(final AdInfo adInfo) {
            SdkManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdListener adListenerTemp = adListener;
                    if (adListenerTemp != null) {
                        adListenerTemp.onAdReward(adInfo);
                    }
                }
            });
        }
    };


    public InterstitialAd(Context context, String mPlacementId) {
        // Only the application context is stored strongly, while the loader is created with the
        // context exactly as passed.
        this.context = context.getApplicationContext();
        if (context instanceof Activity) {
            activityRef = new WeakReference<Activity>((Activity) context);
        }
        this.placementId = mPlacementId;
        this.adLoader = AdLoader.create(context, mPlacementId);
    }

    /**
     * Prefers the live Activity; if none was given or it has been collected, returns the
     * application context.
     */
    private Context getShowContext() {
        Activity showActivity = null;
        if (activityRef != null) {
            showActivity = activityRef.get();
        }

        Context showContext = null;
        if (showActivity != null) {
            showContext = showActivity;
        } else {
            showContext = this.context;
        }
        return showContext;
    }

    /**
     * True only when a strategy exists for the placement, its type is 1 and the loader is not
     * loading; otherwise onAdClosed does not reload.
     */
    private boolean isAdReadyForShow() {
        PlacementStrategy placementConfigTemp = PlacementStrategyManager.getInstance(SdkManager.getInstance().getContext()).getPlacementStrategy(placementId);
        if (placementConfigTemp != null && placementConfigTemp.getType() == 1 && !adLoader.isLoading()) {
            return true;
        }

        return false;
    }

    public void load() {
        loadAd(getShowContext(), false);
    }

    private void loadAd(Context context, boolean needAutoShow) {
        // The start of each load is logged before the loader is asked to load.
        AdLogger.logEvent(this.placementId, SdkConstants.LogKeys.MODULE, SdkConstants.LogKeys.ACTION_LOAD, SdkConstants.LogKeys.STATE_START, "");
        adLoader.load(context, needAutoShow, innerListener);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isReady() {
        // Without an SDK context, app id or app key, returns false without asking the loader.
        if (SdkManager.getInstance().getContext() == null || TextUtils.isEmpty(SdkManager.getInstance().getAppId()) || TextUtils.isEmpty(SdkManager.getInstance().getAppKey())) {
            Log.e(TAG, "SDK init error!");
            return false;
        }
        Context context = this.context;
        // The readiness result is logged as a string before being returned.
        boolean isReady = adLoader.isReady(context);
        AdLogger.logEvent(this.placementId, SdkConstants.LogKeys.MODULE, SdkConstants.LogKeys.ACTION_IS_READY, String.valueOf(isReady), "");
        return isReady;
    }

    public void show(Activity activity) {
        showInternal(activity, "");
    }

    /**
     * Called only from show, always with an empty scene.
     */
    private void showInternal(Activity activity, String showScene) {
        AdLogger.logEvent(this.placementId, SdkConstants.LogKeys.MODULE, SdkConstants.LogKeys.ACTION_SHOW, SdkConstants.LogKeys.STATE_START, "");
        if (SdkManager.getInstance().getContext() == null || TextUtils.isEmpty(SdkManager.getInstance().getAppId()) || TextUtils.isEmpty(SdkManager.getInstance().getAppKey())) {
            Log.e(TAG, "Show error: SDK init error!");
            return;
        }

        // A null activity falls back to the one given at construction.
        if (activity == null && activityRef != null) {
            activity = activityRef.get();
        }
        // Logging does not stop the call: the loader still receives null.
        if (activity == null) {
            Log.e(TAG, "Interstitial Show Activity is null.");
        }
        this.adLoader.show(activity, showScene, this.innerListener);
    }

}
