/*
 * Stand-in for the TopOn (AnyThink) native event listener, under the name NativeAdManager calls
 * it: click ֏(view, info), impression ؠ(view, info), video start ؠ(view), video end ֏(view),
 * video progress ֏(view, progress).
 */
package com.anythink.nativead.api;

import android.support.v4.ads.AdInfo;

public interface u782 {
    void ֏(ATNativeAdView view, AdInfo entity);

    void ؠ(ATNativeAdView view, AdInfo entity);

    void ؠ(ATNativeAdView view);

    void ֏(ATNativeAdView view);

    void ֏(ATNativeAdView view, int progress);
}
