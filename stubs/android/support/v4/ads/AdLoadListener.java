/*
 * Stand-in for the TopOn (AnyThink) SDK's load listener, as both the splash loader and the banner
 * load callback use it; every method has a no-op default.
 */
package android.support.v4.ads;

public interface AdLoadListener {
    default void onAdLoaded(AdUnitTracker... unitTrackers) {
    }

    default void onAdLoadError(String code, String message) {
    }

    default void onAdDataLoaded() {
    }

    default void onAdCacheLoaded() {
    }

    default void onAdLoadFailed(AdError error) {
    }
}
