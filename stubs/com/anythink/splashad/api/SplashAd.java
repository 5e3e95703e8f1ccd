/*
 * Stand-in for the TopOn (AnyThink) splash ad, under the simple name SplashAdLoader uses (the
 * app's own android.support.v4.ads.SplashAd is a different class). There is no ad network behind
 * it: a load answers no fill on the main looper and the ad is never ready.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.ads.AdError;
import android.support.v4.ads.AdSourceInfo;
import android.support.v4.ads.SplashAdCallback;
import android.view.ViewGroup;

import java.util.Map;

public class SplashAd {
    private SplashAdCallback callback;

    public SplashAd(Context context, String placementId, AdSourceInfo sourceInfo, SplashAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Preloads a placement; the stand-in has nothing to preload.
     */
    public static void prepare(Context context, String placementId, Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return false;
    }

    /**
     * The callback's onNoAdError follows, unless onDestroy came first.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onNoAdError(new AdError("4001", "no fill"));
                }
            }
        });
    }

    /**
     * Shows a loaded ad in container; none is ever loaded, so nothing is shown.
     */
    public void show(Activity activity, ViewGroup container) {
    }

    public void onDestroy() {
        callback = null;
    }
}
