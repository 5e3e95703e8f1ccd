/*
 * Stand-in for the TopOn (AnyThink) SDK's cached ad in a placement's pool, as AdPool reads it.
 */
package android.support.v4.ads;

public interface PoolAd {
    boolean isValid();

    boolean isReady();

    long getCacheTime();

    long getExpireDuration();

    int getShowCount();

    void setLast(boolean last);

    void setFailCount(int failCount);

    NetworkAd getNetworkAd();

    AdUnitTracker getUnitTracker();
}
