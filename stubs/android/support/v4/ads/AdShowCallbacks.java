/*
 * Stand-in for the TopOn (AnyThink) SDK's show callbacks of its own offers.
 */
package android.support.v4.ads;

public interface AdShowCallbacks {

    interface ShowListener {
        void onShow();

        void onShowFail(AdError error);
    }
}
