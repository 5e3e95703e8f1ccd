/*
 * Stand-in for the TopOn (AnyThink) SDK's ad event listener, as its interstitial, native, banner
 * and splash code uses it; every method has a no-op default.
 */
package android.support.v4.ads;

public interface AdListener {
    default void onAdLoadFailed(AdError error) {
    }

    default void onAdShowed(AdInfo info) {
    }

    default void onAdShowFailed(AdError error) {
    }

    default void onAdClicked(AdInfo info) {
    }

    default void onAdClosed(AdInfo info) {
    }

    default void onAdVideoStart(AdInfo info) {
    }

    default void onAdVideoEnd() {
    }

    default void onAdReward(AdInfo info) {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onDeeplinkCallback(boolean success) {
    }
}
