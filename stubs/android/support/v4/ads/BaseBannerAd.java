/*
 * Stand-in for the TopOn (AnyThink) SDK's base of its own banner ad: the request also serves as
 * the context of its tracked events, and the loaded result is kept.
 */
package android.support.v4.ads;

import android.content.Context;

public abstract class BaseBannerAd extends BaseAd {
    AdRequest contextHolder;
    AdResult result;

    public BaseBannerAd(Context context, int width, AdRequest request) {
        super(context, request, request.unitId, false);
        contextHolder = request;
    }

    public void destroy() {
        result = null;
    }
}
