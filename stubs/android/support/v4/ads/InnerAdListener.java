/*
 * Stand-in for the TopOn (AnyThink) SDK's internal interstitial listener: an AdListener that also
 * hears a finished load.
 */
package android.support.v4.ads;

public interface InnerAdListener extends AdListener {
    void onAdLoaded(AdInfo info, boolean autoShow);
}
