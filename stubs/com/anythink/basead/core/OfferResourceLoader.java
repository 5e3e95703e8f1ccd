/*
 * Stand-in for the TopOn (AnyThink) SDK's loader of an offer's images and video. There is no server
 * to fetch them from, so each load reports a failed show.
 */
package com.anythink.basead.core;

import android.support.v4.ads.AdShowCallbacks;
import android.support.v4.ads.BaseAdSetting;
import android.support.v4.ads.Offer;
import android.support.v4.ads.PairUtils;

public class OfferResourceLoader {
    private static OfferResourceLoader instance;

    public static synchronized OfferResourceLoader getInstance() {
        if (instance == null) {
            instance = new OfferResourceLoader();
        }
        return instance;
    }

    public static void load(String placementId, Offer offer, BaseAdSetting setting, AdShowCallbacks.ShowListener listener) {
        listener.onShowFail(PairUtils.of("30003", "Offer resources can't be loaded."));
    }
}
