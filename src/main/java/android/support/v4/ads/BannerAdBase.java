/*
 * Base for banner ads that keeps the banner view and event listener. Readiness depends only on
 * whether the subclass currently supplies a non-null view.
 */
package android.support.v4.ads;

import android.view.View;

import com.anythink.banner.api.ATBannerView;

public abstract class BannerAdBase extends BaseAd {
    public DeeplinkCallback adEventListener;
    public ATBannerView bannerView;

    public abstract View getBannerView();

    @Override
    public final boolean isAdReady() {
        return getBannerView() != null;
    }

    public final void setATBannerView(ATBannerView aTBannerView) {
        this.bannerView = aTBannerView;
    }

    @Override
    public final void releaseLoadResource() {
        super.releaseLoadResource();
        // Runs after the parent release so the view reference is dropped along with the other load
        // resources.
        this.bannerView = null;
    }

    public void setAdEventListener(DeeplinkCallback monitorEventListener) {
        this.adEventListener = monitorEventListener;
    }
}
