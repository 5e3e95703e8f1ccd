/*
 * Stand-in for the TopOn (AnyThink) SDK's cached ad of a load manager: its adapter and how often it
 * was shown.
 */
package android.support.v4.ads;

public interface AdCacheEntry {
    AdAdapter getAdapter();

    int getShowCount();

    void setShowCount(int showCount);
}
