/*
 * Stand-in for the TopOn (AnyThink) native ad loader, under the name NativeAdManager calls it.
 * There is no ad network behind it: every request answers no fill on the main looper, no ad is
 * ever held, and the status says not ready.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.ads.AdError;
import android.support.v4.ads.AdStatusInfo;

public class u58f {
    private final u783 listener;

    public u58f(Context context, String placementId, u783 listener) {
        this.listener = listener;
    }

    /**
     * Requests an ad: the listener's failure callback gets a no-fill error.
     */
    public void ށ() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.֏(new AdError("4001", "no fill"));
            }
        });
    }

    /**
     * The loaded ad; none is ever loaded.
     */
    public u785 ؠ() {
        return null;
    }

    public AdStatusInfo ֏() {
        return new AdStatusInfo();
    }
}
