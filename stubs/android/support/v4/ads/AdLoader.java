/*
 * Stand-in for the TopOn (AnyThink) SDK's interstitial load manager as its InterstitialAd drives
 * it, and home of the own-offer loader's callback. There is no ad network behind it: a load answers
 * no fill to its listener, nothing is ever ready, and a show fails for want of a cached ad.
 */
package android.support.v4.ads;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f;
import com.anythink.core.common.u781;
import com.anythink.core.common.u786;

public class AdLoader extends u781 {
    private InnerAdListener listener;

    public interface LoadCallback {
        void onDataLoaded();

        void onCacheLoaded(AdResult result);

        void onFailed(AdResult result, AdError error);
    }

    private AdLoader(Context context, String placementId) {
        super(context, placementId);
    }

    public static AdLoader create(Context context, String placementId) {
        return new AdLoader(context, placementId);
    }

    public void load(Context context, boolean autoShow, InnerAdListener listener) {
        this.listener = listener;
        u786 params = new u786();
        params.ؠ = autoShow;
        ֏(context, "1", ހ, params);
    }

    public boolean isReady(Context context) {
        return ֏(context, false) != null;
    }

    public void show(Activity activity, String scenario, InnerAdListener listener) {
        if (֏(activity, true) == null) {
            listener.onAdShowFailed(AdErrors.create("4001", "", "No Cache."));
        }
    }

    @Override
    public void ֏(u786 params) {
    }

    /**
     * No network adapter stands behind a load.
     */
    @Override
    public f ؠ(u786 params) {
        return null;
    }

    @Override
    public void ֏(u786 params, AdFailure error) {
        if (listener != null) {
            listener.onAdLoadFailed(error);
        }
    }
}
