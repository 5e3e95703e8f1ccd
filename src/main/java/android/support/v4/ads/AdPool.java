/*
 * Holds one placement's ad list and hands ads out. setAds installs a list, and filterValidAds
 * swaps it for the still-usable subset with shared tracking info attached. getAvailableAd returns
 * the first unshown ad, while removeAd and clearAds shrink or drop the list.
 */
package android.support.v4.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdPool {

    /**
     * Null until setAds runs and again after clearAds; setAds keeps the caller's list object
     * itself, so clearAds also empties that list.
     */
    private List<PoolAd> ads;

    public int priority;
    public String placementKey;

    public final void setAds(List<PoolAd> ads) {
        synchronized (this) {
            synchronized (this) {
                this.ads = ads;
            }
        }
    }

    public final synchronized void clearAds() {
        if (ads != null) {
            ads.clear();
            ads = null;
        }
    }

    public final boolean hasAds() {
        List<PoolAd> list = ads;
        return list != null && list.size() > 0;
    }

    /**
     * Picks the first ad with a show count of zero or below and flags it as last when it sits at
     * the final index. For example, in a 3-ad list where only the third is unshown, indexOf gives
     * 2 >= 2, so setLast(true) is called. Returns null when the list is null or every ad has been
     * shown.
     */
    public final synchronized PoolAd getAvailableAd() {
        if (ads != null) {
            for (PoolAd ad : ads) {
                //find an ad that has not been shown yet
                if (ad.getShowCount() <= 0) {
                    //mark whether it is the last one in the list
                    ad.setLast(ads.indexOf(ad) >= ads.size() - 1);
                    return ad;
                }
            }
        }
        return null;
    }

    public final synchronized void removeAd(PoolAd ad) {
        if (ads != null && ads.size() > 0) {
            ads.remove(ad);
        }
    }

    /**
     * Keeps only ads that are valid and ready, and whose cacheTime + expireDuration (e.g. 1000 +
     * 500) is still above the current time. The list is replaced even when nothing survives,
     * leaving it empty rather than null. The shared tracking info ends up holding the last kept
     * ad's network placement id.
     */
    public final void filterValidAds(AdTrackingInfo oriTrackingInfo, int failCount) {
        synchronized (this) {
            final List<PoolAd> validAds = new ArrayList<>();
            oriTrackingInfo.reset();
            if (ads != null) {
                for (PoolAd ad : ads) {
                    if (ad.isValid() && ad.getCacheTime() + ad.getExpireDuration() > System.currentTimeMillis()
                            && ad.isReady()) {

                        NetworkAd networkAd = ad.getNetworkAd();
                        networkAd.setTrackingInfo(oriTrackingInfo);
                        AdUnitTracker unitTracker = ad.getUnitTracker();
                        if (unitTracker != null) {
                            unitTracker.setTrackingInfo(oriTrackingInfo);
                        }
                        oriTrackingInfo.setNetworkPlacementId(networkAd.getNetworkPlacementId());
                        ad.setFailCount(failCount);
                        validAds.add(ad);
                    }
                }
            }
            ads = validAds;
        }
    }
}
