/*
 * Callbacks a full-screen ad manager fires on show, close, error and successful load.
 */
package android.support.v4.ads;

public interface FullScreenAdListener {
    void onAdShow();
    void onAdClose();
    void onError(String error);
    void onAdLoaded();
}
