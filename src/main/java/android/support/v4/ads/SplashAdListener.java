/*
 * Callbacks for a splash ad's dismissal and for a failed load.
 */
package android.support.v4.ads;

public interface SplashAdListener {
    void onAdDismiss();
    void onAdLoadFailed();
}
