package android.support.v4.ads;

import com.seldeno.next.application.BaseApplication;

/**
 * The ad cache the splash fills once the sdk uid is known: each call preloads the native ad of one
 * page and keeps its NativeAdManager in SplashManagerRegistry under the page's canonical class name,
 * the key the cleaned pages remove on exit.
 */
public class NativeAdPreloader {

    public static void preloadCleanedAd() {
        preload("com.seldeno.next.ad.activity.CleanedActivity", "ad_from_cleaned_style1", "clearafter_native");
    }

    public static void preloadCleanedNativeAd() {
        preload("com.seldeno.next.ad.activity.CleanedNativeActivity", "ad_from_cleaned_style2", "clearafter_native");
    }

    public static void preloadRechargeAd() {
        preload("com.seldeno.next.ad.activity.scene.RechargeActivity", "ad_source_recharge", "clearafter_native");
    }

    public static void preloadLockScreenAd() {
        preload("com.seldeno.next.ad.activity.scene.LockScreenActivity", "ad_source_lock_screen", "lock_screen");
    }

    private static void preload(String key, String activityKey, String placement) {
        NativeAdManager manager = new NativeAdManager(BaseApplication.getAppContext(), activityKey, placement,
                AdConfigManager.getInstance().getAdUnitId(placement));
        manager.loadAd(null);
        SplashManagerRegistry.getInstance().putSplashManager(key, manager);
    }
}
