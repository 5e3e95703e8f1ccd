/*
 * Stand-in for the TopOn (AnyThink) SDK's load manager of one placement (obfuscated name). There is
 * no ad network behind it: a load ends at once in no fill, and nothing is ever cached to show.
 */
package com.anythink.core.common;

import android.content.Context;
import android.support.v4.ads.AdCacheEntry;
import android.support.v4.ads.AdErrors;
import android.support.v4.ads.AdFailure;

import java.util.UUID;

public abstract class u781 {
    protected final Context ؠ;
    /**
     * The placement id.
     */
    protected final String ހ;
    /**
     * The session id of the latest load.
     */
    protected String ކ;
    private boolean loading;

    public u781(Context context, String placementId) {
        ؠ = context.getApplicationContext();
        ހ = placementId;
    }

    /**
     * The load started.
     */
    public abstract void ֏(u786 params);

    /**
     * The adapter handle for a load.
     */
    public abstract f ؠ(u786 params);

    /**
     * The load failed.
     */
    public abstract void ֏(u786 params, AdFailure error);

    /**
     * Starts a load of the placement; no ad source answers, so it fails with no fill.
     */
    public void ֏(Context context, String format, String placementId, u786 params) {
        loading = true;
        ކ = UUID.randomUUID().toString();
        ֏(params);
        loading = false;
        ֏(params, AdErrors.create("4001", "", "No fill."));
    }

    /**
     * Marks the placement as no longer loading.
     */
    public void ֏() {
        loading = false;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The cached ad to show, or null: nothing is ever cached here.
     */
    public AdCacheEntry ֏(Context context, boolean forShow) {
        return null;
    }

    /**
     * Takes a shown entry out of the cache; there is no cache to update.
     */
    public void ֏(AdCacheEntry entry) {
    }

    /**
     * Starts a new load after a show; with no ad source there is none to start.
     */
    public void ށ() {
    }
}
