/*
 * Process-wide map from an activity key to a NativeAdManager, despite the splash names, created
 * lazily with double-checked locking over a volatile field. The HashMap itself has no
 * synchronization. Every method rejects an empty key with a warning, returning null or false or
 * doing nothing. put ignores a null manager and replaces any manager already stored under the key.
 */
package android.support.v4.ads;

import android.text.TextUtils;

import com.seldeno.next.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SplashManagerRegistry {
    private static final String TAG = "\u08a5";
    private static volatile SplashManagerRegistry instance;
    private Map<String, NativeAdManager> managers = new HashMap<>();

    private SplashManagerRegistry() {

    }

    public static SplashManagerRegistry getInstance() {
        if (instance == null) {
            synchronized (SplashManagerRegistry.class) {
                if (instance == null) {
                    instance = new SplashManagerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * An unknown key and an empty one both give null, so the result alone cannot tell them apart.
     */
    public NativeAdManager getSplashManager(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "getSplashManager,activityKey is empty");
            return null;
        }
        if (containsKey(key)) {
            return managers.get(key);
        }
        return null;
    }

    public void removeSplashManager(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "removeSplashManager,activityKey is empty");
            return;
        }
        if (containsKey(key)) {
            managers.remove(key);
        }
    }

    /**
     * A replaced manager is only dropped from the map and not otherwise touched.
     */
    public void putSplashManager(String key, NativeAdManager value) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "putSplashManager,activityKey is empty");
            return;
        }
        if(null == value){
            LogUtils.logWarn(TAG, "putSplashManager,SplashManager is null");
            return;
        }
        if (containsKey(key)) {
            removeSplashManager(key);
        }
        if (!containsKey(key)) {
            managers.put(key, value);
        }
    }

    public boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "containsKey,activity is null");
            return false;
        }
        return managers.containsKey(key);
    }
}
