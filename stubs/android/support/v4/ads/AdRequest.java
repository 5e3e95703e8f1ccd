/*
 * Stand-in for the TopOn (AnyThink) SDK's request for one of its own offers: placement, unit,
 * request id (adConfig), price, offer setting, ad type, banner size and how long a cached offer
 * stays usable.
 */
package android.support.v4.ads;

public class AdRequest extends AdRequestBase {
    public String placementId;
    public String unitId;
    public String adConfig;
    public String price;
    public BaseAdSetting setting;
    private int adType;
    private String size;
    private long cacheTime;

    public int getAdType() {
        return adType;
    }

    public String getSize() {
        return size;
    }

    public long getCacheTime() {
        return cacheTime;
    }
}
