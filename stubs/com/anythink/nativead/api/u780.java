/*
 * Stand-in for the TopOn (AnyThink) native dislike listener, under the name NativeAdManager calls
 * it: ֏(view, info) when the ad's close button is clicked.
 */
package com.anythink.nativead.api;

import android.support.v4.ads.AdInfo;

public interface u780 {
    void ֏(ATNativeAdView view, AdInfo entity);
}
