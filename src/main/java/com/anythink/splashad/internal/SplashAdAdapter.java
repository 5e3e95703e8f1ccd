/*
 * Base for the callbacks a splash ad sends to its host: ready to load, shown, deeplink result,
 * clicked and closed. Calls go through close(), so onClosed runs at most once per instance because
 * the closed flag is never reset.
 */
package com.anythink.splashad.internal;

import android.content.Context;
import android.support.v4.ads.AdCallbackInfo;
import android.support.v4.ads.SplashAdContainer;

public abstract class SplashAdAdapter {
    boolean closed;
    public abstract void loadAd(Context context, AdCallbackInfo info, SplashAdContainer splashAdContainer);

    public abstract void onShown(AdCallbackInfo info);

    public abstract void onDeeplink(AdCallbackInfo info, boolean res);

    public abstract void onClosed(AdCallbackInfo info);

    public abstract void onClicked(AdCallbackInfo info);

    public void close(AdCallbackInfo info){
        if (!closed) {
            closed = true;
            onClosed(info);
        }
    }

}
