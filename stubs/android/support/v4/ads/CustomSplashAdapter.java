/*
 * Stand-in for the TopOn (AnyThink) SDK's base of a splash network adapter: its fetch timeout and
 * the listener of its events, which can be dropped.
 */
package android.support.v4.ads;

public abstract class CustomSplashAdapter extends AdAdapter {
    protected int fetchAdTimeout;
    protected CustomSplashEventListener mImpressionListener;

    public void setFetchAdTimeout(int fetchAdTimeout) {
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void cleanImpressionListener() {
        mImpressionListener = null;
    }
}
