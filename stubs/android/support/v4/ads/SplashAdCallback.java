/*
 * Stand-in for the TopOn (AnyThink) splash listener, under the name SplashAdLoader uses.
 */
package android.support.v4.ads;

public interface SplashAdCallback {
    void onAdLoaded();

    void onNoAdError(AdError adError);

    void onAdShow(AdInfo entity);

    void onAdDismiss(AdInfo entity);

    void onAdClick(AdInfo entity);
}
