package com.seldeno.next.ad.video;

import android.app.Activity;
import android.support.v4.ads.FullScreenAdListener;
import android.support.v4.ads.FullScreenVideoManager;
import android.support.v4.ads.FullScreenVideoManagerRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * The full-screen video of one page, keyed by the page's name; its FullScreenVideoManager is kept
 * in FullScreenVideoManagerRegistry under the same key.
 */
public class VideoAdManager {
    private static final Map<String, VideoAdManager> instances = new HashMap<>();
    private final String key;

    private VideoAdManager(String key) {
        this.key = key;
    }

    public static synchronized VideoAdManager getInstance(String key) {
        VideoAdManager manager = instances.get(key);
        if (manager == null) {
            manager = new VideoAdManager(key);
            instances.put(key, manager);
        }
        return manager;
    }

    public void loadVideoAd(Activity activity, String activityKey, String placement) {
        FullScreenVideoManager manager = new FullScreenVideoManager(activity, activityKey, placement);
        FullScreenVideoManagerRegistry.getInstance().putFullScreenVideoManager(key, manager);
        manager.load(null);
    }

    /**
     * Shows the loaded video, or requests one and shows it on load. Without an earlier
     * loadVideoAd it loads first, with the page's key as the activity key.
     */
    public void showVideoAd(Activity activity, String placement, FullScreenAdListener listener) {
        if (!FullScreenVideoManagerRegistry.getInstance().containsKey(key)) {
            loadVideoAd(activity, key, placement);
        }
        FullScreenVideoManagerRegistry.getInstance().getFullScreenVideoManager(key).show(listener);
    }

    public void playVideoAd(Activity activity, String placement, FullScreenAdListener listener) {
        showVideoAd(activity, placement, listener);
    }

    public void destroy() {
        FullScreenVideoManagerRegistry.getInstance().removeFullScreenVideoManager(key);
        synchronized (VideoAdManager.class) {
            instances.remove(key);
        }
    }
}
