/*
 * Stand-in for the TopOn (AnyThink) SDK's request manager that runs a placement's ad sources. There
 * is no ad network behind it: a load reports no fill through onFailure.
 */
package com.anythink.core.common;

import android.content.Context;
import android.support.v4.ads.AdAdapter;
import android.support.v4.ads.AdError;
import android.support.v4.ads.AdErrors;

public abstract class AdRequestManager {
    protected final Context context;

    protected AdRequestManager(Context context) {
        this.context = context;
    }

    public abstract void resetTimer();

    public abstract void onComplete();

    public abstract void onFailure(AdError error);

    /**
     * Prepares an adapter before it loads.
     */
    public abstract void setupAdapter(AdAdapter adapter);

    protected void onAdapterFailed(AdAdapter adapter, AdError error) {
        adapter.destory();
    }

    /**
     * Nothing is held between loads.
     */
    public void release() {
    }

    public void load() {
        onFailure(AdErrors.create("4001", "", "No fill."));
    }
}
