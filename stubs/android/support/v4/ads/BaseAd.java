/*
 * Stand-in for the TopOn (AnyThink) SDK's base of an ad, as its own native, splash and banner ads
 * and the banner adapter use it: the request, the placement and slot, and the loaded offer
 * (mAdSetting), which makes the ad ready. context/mContext and adRequest/mAdRequest are one value
 * each, under the two names the callers use.
 */
package android.support.v4.ads;

import android.content.Context;
import android.text.TextUtils;

public abstract class BaseAd {
    protected Context context;
    protected Context mContext;
    protected AdRequest adRequest;
    protected AdRequest mAdRequest;
    protected String placementId;
    protected String slotId;
    protected AdResult mAdSetting;

    protected BaseAd() {
    }

    protected BaseAd(Context context, AdRequest request, String slotId, boolean isCache) {
        this.context = mContext = context;
        this.adRequest = mAdRequest = request;
        this.placementId = request.placementId;
        this.slotId = slotId;
    }

    public boolean isValid() {
        return adRequest != null && !TextUtils.isEmpty(slotId);
    }

    public boolean isAdReady() {
        return mAdSetting != null;
    }

    /**
     * Loads the ad; only ads that load by themselves override this, the others are given theirs.
     */
    public boolean load() {
        return false;
    }

    public void releaseLoadResource() {
        mAdSetting = null;
    }
}
