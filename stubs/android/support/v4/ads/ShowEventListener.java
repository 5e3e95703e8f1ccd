/*
 * Stand-in for the TopOn (AnyThink) SDK's listener of an interstitial show, which ties the showing
 * adapter to the caller's callback.
 */
package android.support.v4.ads;

public class ShowEventListener {
    final InterstitialAdAdapter adapter;
    final Callback callback;

    public ShowEventListener(InterstitialAdAdapter adapter, Callback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
