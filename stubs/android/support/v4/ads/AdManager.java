/*
 * Stand-in for the ad SDK's manager, under the name the app's code uses: the app releases it when
 * a random-style scene ends. The stand-in SDK holds no ads, so there is nothing to free.
 */
package android.support.v4.ads;

import android.content.Context;

public class AdManager {
    private static AdManager instance;

    private AdManager() {
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void release() {
    }
}
