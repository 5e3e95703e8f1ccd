/*
 * Stand-in for the TopOn (AnyThink) SDK's splash view of its own offers. The stand-in has no offer
 * to draw, so the view stays empty; destroy takes it out of its parent.
 */
package com.anythink.basead.ui;

import android.content.Context;
import android.support.v4.ads.AdListener;
import android.support.v4.ads.AdRequest;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SplashAdView extends FrameLayout {

    public SplashAdView(Context context, AdRequest request, String placementId, AdListener listener) {
        super(context);
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
