/*
 * Splash ad that loads through a loader made by AdLoaderFactory and shows itself by adding a
 * SplashAdView to a caller's container on the main thread. setListener, show and destroyAd share
 * the listener and view fields, and destroyAd clears both and destroys the view.
 */
package android.support.v4.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.ui.SplashAdView;

public final class SplashAd extends BaseAd {

    AdListener listener;
    SplashAdView splashView;

    public SplashAd(
            Context context,
            AdRequest request,
            String unitId
    ) {
        super(context, request, unitId, false);
    }

    /**
     * The view is built when the main-thread task runs, so it uses the listener set at that moment,
     * not the one set when show was called.
     */
    public final void show(ViewGroup container) {
        MainThreadTasks.postDelayed(new Runnable() {
            @Override
            public final void run() {
                splashView = new SplashAdView(container.getContext(), adRequest, placementId, listener);
                container.addView(splashView);
            }
        }, 0);
    }

    public final void destroyAd() {
        listener = null;
        // The view exists only after the task posted by show has run, so a call made before that
        // has no view to destroy.
        if (null != splashView) {
            splashView.destroy();
            splashView = null;
        }
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean load() {
        try {
            // An invalid state, or any exception from creating or calling the loader, gives false;
            // otherwise the loader's own result is returned.
            if (isValid()) {
                return AdLoaderFactory.create(context).load(placementId, adRequest.unitId, slotId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
