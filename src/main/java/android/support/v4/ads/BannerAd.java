/*
 * Banner ad that keeps a listener and, when the base-class validity check passes, builds a
 * BannerAdView from the context, request, slot id and that listener; otherwise createView returns
 * null.
 */
package android.support.v4.ads;

import android.content.Context;
import android.view.View;

import com.anythink.basead.ui.BannerAdView;

public final class BannerAd extends BaseBannerAd {

    AdListener listener;

    public BannerAd(
            Context context,
            int width,
            AdRequest request
    ) {
        super(context, width, request);
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    public final View createView() {
        if (super.isValid()) {
            return new BannerAdView(context, adRequest, slotId, listener);
        }
        return null;
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Cleared after the base destroy, so any view created afterwards gets a null listener.
        listener = null;
    }
}
