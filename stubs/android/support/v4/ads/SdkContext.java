/*
 * Stand-in for the TopOn (AnyThink) SDK's shared context. The app never initialises the SDK, so
 * there is no context or app id (both null); work for the main thread is posted to its looper.
 */
package android.support.v4.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SdkContext {
    private static SdkContext instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized SdkContext getInstance() {
        if (instance == null) {
            instance = new SdkContext();
        }
        return instance;
    }

    public Context getContext() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
