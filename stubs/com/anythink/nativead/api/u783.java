/*
 * Stand-in for the TopOn (AnyThink) native load listener, under the name NativeAdManager calls it:
 * ֏() on load, ֏(AdError) on failure.
 */
package com.anythink.nativead.api;

import android.support.v4.ads.AdError;

public interface u783 {
    void ֏();

    void ֏(AdError adError);
}
