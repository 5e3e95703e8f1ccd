/*
 * Stand-in for the TopOn (AnyThink) interstitial listener, under the name FullScreenVideoManager
 * uses.
 */
package android.support.v4.ads;

public interface InterstitialAdCallback {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdClose(AdInfo entity);

    void onInterstitialAdShow(AdInfo entity);

    void onInterstitialAdClicked(AdInfo entity);

    void onInterstitialAdVideoEnd(AdInfo entity);

    void onInterstitialAdVideoStart(AdInfo entity);

    void onInterstitialAdVideoError(AdError adError);
}
