/*
 * Stand-in for the TopOn (AnyThink) interstitial, under the simple name FullScreenVideoManager uses
 * (the app's own android.support.v4.ads.InterstitialAd is a different class). There is no ad
 * network behind it: a load answers no fill on the main looper and the ad is never ready.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.ads.AdError;
import android.support.v4.ads.InterstitialAdCallback;

public class InterstitialAd {
    private InterstitialAdCallback listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdCallback listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    /**
     * The listener's onInterstitialAdLoadFail follows, if a listener is set by then.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError("4001", "no fill"));
                }
            }
        });
    }

    /**
     * Shows a loaded ad; none is ever loaded, so nothing is shown.
     */
    public void show(Activity activity) {
    }
}
