/*
 * Process-wide map from an activity key to its FullScreenVideoManager. The single instance is
 * created lazily with double-checked locking on the class, and the volatile field makes it visible
 * to other threads once published. The map itself is a plain HashMap with no synchronization.
 * Every method rejects an empty key with a warning: get returns null, containsKey returns false,
 * and put and remove do nothing. put also ignores a null manager and replaces any manager already
 * stored under the key.
 */
package android.support.v4.ads;

import android.text.TextUtils;

import com.seldeno.next.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class FullScreenVideoManagerRegistry {
    private static final String TAG = "\u08aa";
    private static volatile FullScreenVideoManagerRegistry instance;
    private Map<String, FullScreenVideoManager> managers = new HashMap<>();

    private FullScreenVideoManagerRegistry() {

    }

    public static FullScreenVideoManagerRegistry getInstance() {
        if (instance == null) {
            synchronized (FullScreenVideoManagerRegistry.class) {
                if (instance == null) {
                    instance = new FullScreenVideoManagerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * An unknown key and an empty one both return null.
     */
    public FullScreenVideoManager getFullScreenVideoManager(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "getFullScreenVideoManager,activityKey is empty");
            return null;
        }
        if (containsKey(key)) {
            return managers.get(key);
        }
        return null;
    }

    public void removeFullScreenVideoManager(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "removeFullScreenVideoManager,activityKey is empty");
            return;
        }
        if (containsKey(key)) {
            managers.remove(key);
        }
    }

    /**
     * A manager already under the key is only removed from the map before the new one is stored.
     */
    public void putFullScreenVideoManager(String key, FullScreenVideoManager value) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.logWarn(TAG, "putFullScreenVideoManager,activityKey is empty");
            return;
        }
        if(null == value){
            LogUtils.logWarn(TAG, "putFullScreenVideoManager,FullScreenVideoManager is null");
            return;
        }
        if (containsKey(key)) {
            removeFullScreenVideoManager(key);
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
