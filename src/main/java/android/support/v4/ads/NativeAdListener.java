/*
 * Callbacks for native ad click, close, show, load and load failure.
 */
package android.support.v4.ads;

public interface NativeAdListener {
    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdLoaded();

    void onAdLoadFailed();
}
