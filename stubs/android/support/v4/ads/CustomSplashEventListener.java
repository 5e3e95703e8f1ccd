/*
 * Stand-in for the TopOn (AnyThink) SDK's listener of a splash network adapter's events.
 */
package android.support.v4.ads;

import android.content.Context;

public interface CustomSplashEventListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onDeeplinkCallback(boolean success);

    void onAdReady(Context context, SplashAdContainer container);
}
