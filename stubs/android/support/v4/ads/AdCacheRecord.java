/*
 * Stand-in for the TopOn (AnyThink) SDK's cache record of one ad unit.
 */
package android.support.v4.ads;

public interface AdCacheRecord {
    CachedAd getCachedAd();
}
