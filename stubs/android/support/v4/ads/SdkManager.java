/*
 * Stand-in for the TopOn (AnyThink) SDK's manager, over its shared SdkContext. The app never
 * initialises the SDK, so there is no context, app id or app key (all null); callbacks are posted
 * to the main thread.
 */
package android.support.v4.ads;

import android.content.Context;

public class SdkManager {
    private static SdkManager instance;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public Context getContext() {
        return SdkContext.getInstance().getContext();
    }

    public String getAppId() {
        return SdkContext.getInstance().getAppId();
    }

    public String getAppKey() {
        return null;
    }

    public void post(Runnable runnable) {
        SdkContext.getInstance().runOnMainThread(runnable);
    }
}
