/*
 * Stand-in for the TopOn (AnyThink) SDK's ad cache (obfuscated name). There is no ad network
 * behind it, so no ad is ever cached: a look-up finds nothing and a shown entry has nothing to
 * leave.
 */
package com.anythink.core.common;

import android.content.Context;
import android.support.v4.ads.AdCacheEntry;
import android.support.v4.ads.AdCacheRecord;
import android.support.v4.ads.PlacementStrategy;

public class u58f {
    private static final u58f instance = new u58f();

    public static u58f ֏() {
        return instance;
    }

    public AdCacheRecord ֏(String placementId, PlacementStrategy.AdUnit unit) {
        return null;
    }

    public void ֏(Context context, AdCacheEntry shown) {
    }
}
