/*
 * Stand-in for the TopOn (AnyThink) SDK's cached ad: its adapter and whether it is still usable.
 */
package android.support.v4.ads;

public interface CachedAd {
    boolean isValid();

    AdAdapter getAdapter();
}
