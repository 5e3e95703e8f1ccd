/*
 * Stand-in for the TopOn (AnyThink) SDK's base of an interstitial network adapter: it shows its ad
 * in an activity, for a scenario, telling a ShowEventListener.
 */
package android.support.v4.ads;

import android.app.Activity;

public abstract class InterstitialAdAdapter extends AdAdapter {
    protected String scenario;

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public abstract void refreshActivityContext(Activity activity);

    public abstract void internalShow(Activity activity, ShowEventListener listener);
}
