/*
 * Process-wide map from an activity key to its RewardAdManager, created lazily with double-checked
 * locking in getInstance. Every method rejects an empty key with a log message. put replaces any
 * existing entry for the same key.
 */
package android.support.v4.ads;

import android.text.TextUtils;

import com.seldeno.next.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardAdManagerRegistry {

    private static final String TAG = "\u0d29";
    /**
     * volatile is needed for the double-checked locking, so no thread sees a partly built
     * instance.
     */
    private static volatile RewardAdManagerRegistry instance;
    /**
     * A plain HashMap: only instance creation is synchronized, so concurrent puts and removes need
     * ordering from the callers.
     */
    private Map<String, RewardAdManager> managers;

    private RewardAdManagerRegistry() {
        managers = new HashMap<>();
    }

    public static RewardAdManagerRegistry getInstance() {
        if (instance == null) {
            synchronized (RewardAdManagerRegistry.class) {
                if (instance == null) {
                    instance = new RewardAdManagerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for both an empty key and an unregistered one, so callers cannot tell them
     * apart.
     */
    public RewardAdManager getRewardAdManager(String activityKey) {
        if (TextUtils.isEmpty(activityKey)) {
            LogUtils.logInfo(TAG, "getRewardAdManagerr,activityKey is empty");
            return null;
        }
        if (!managers.containsKey(activityKey)) {
            return null;
        } else {
            return managers.get(activityKey);
        }
    }

    public void removeRewardAdManager(String activityKey) {
        if (TextUtils.isEmpty(activityKey)) {
            LogUtils.logInfo(TAG, "removeRewardAdManagerr,activityKey is empty");
            return;
        }
        if (containsKey(activityKey)) {
            managers.remove(activityKey);
        }
    }

    /**
     * Null managers are rejected. For example, putting B under key k that maps to A first removes
     * A, then stores B.
     */
    public void putRewardAdManager(String activityKey, RewardAdManager rewardAdManager) {
        if (TextUtils.isEmpty(activityKey)) {
            LogUtils.logInfo(TAG, "putRewardAdManagerr,activityKey is empty");
            return;
        }
        if (rewardAdManager == null) {
            LogUtils.logInfo(TAG, "putRewardAdManagerr,RewardAdManagerr is null");
            return;
        }
        if(containsKey(activityKey)) {
            removeRewardAdManager(activityKey);
        }
        if(!containsKey(activityKey)) {
            managers.put(activityKey, rewardAdManager);
        }
    }

    /**
     * An empty key yields false without touching the map.
     */
    public boolean containsKey(String activityKey) {
        if (TextUtils.isEmpty(activityKey)) {
            LogUtils.logInfo(TAG, "containsKey,activity is null");
            return false;
        }
        return managers.containsKey(activityKey);
    }
}
