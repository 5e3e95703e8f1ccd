/*
 * Stand-in for the TopOn (AnyThink) SDK's per-load adapter handle (obfuscated name) that a load
 * manager creates for one request: it keeps the placement, unit and refresh flag, and hears the
 * outcome through the abstract callbacks.
 */
package com.anythink.core.common;

import android.content.Context;
import android.support.v4.ads.AdError;
import android.support.v4.ads.AdEvent;

public abstract class f {
    protected final Context context;
    protected String placementId;
    protected String unitId;
    protected boolean refresh;
    /**
     * Set once the load has been given up; the subclasses then report nothing more.
     */
    protected boolean ސ;

    public f(Context context) {
        this.context = context;
    }

    public void ֏(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void ֏(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * The load succeeded.
     */
    public abstract void ֏();

    /**
     * The handle is released.
     */
    public abstract void ؠ();

    public abstract void ֏(AdError error);

    public abstract void ֏(AdEvent event);
}
