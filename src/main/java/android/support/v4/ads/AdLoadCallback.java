/*
 * Receives load outcomes for a banner ad and forwards each one to an optional listener. A cache
 * load stores the result on the ad and reports code 33, with a win notice built from the holder's
 * config. A failure reports code 34 when a result is present.
 */
package android.support.v4.ads;

final class AdLoadCallback implements AdLoader.LoadCallback {
    final BaseBannerAd bannerAd;
    final AdLoadListener listener;

    AdLoadCallback(BaseBannerAd bannerAd, AdLoadListener optionsCallback) {
        this.bannerAd = bannerAd;
        this.listener = optionsCallback;
    }

    @Override
    public final void onDataLoaded() {
        if (this.listener != null) {
            this.listener.onAdDataLoaded();
        }
    }

    @Override
    public final void onCacheLoaded(AdResult result) {
        // The result is stored first so the reporting call below reads this result from the ad.
        this.bannerAd.result = result;
        WinNoticeInfo winNoticeInfo = new WinNoticeInfo(this.bannerAd.contextHolder.adConfig, "");
        com.anythink.basead.a.u58f.֏(33, this.bannerAd.result, winNoticeInfo);
        if (this.listener != null) {
            this.listener.onAdCacheLoaded();
        }
    }

    @Override
    public final void onFailed(AdResult result, AdError anyThinkAdError) {
        // With a null result, reporting is skipped, but the listener still receives the error.
        if (result != null) {
            com.anythink.basead.a.u58f.֏(34, result, new WinNoticeInfo(this.bannerAd.contextHolder.adConfig, ""));
        }
        if (this.listener != null) {
            this.listener.onAdLoadFailed(anyThinkAdError);
        }
    }
}
