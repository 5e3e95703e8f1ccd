/*
 * Stand-in for the TopOn (AnyThink) SDK's banner view of its own offers. The stand-in has no offer
 * to draw, so the view stays empty.
 */
package com.anythink.basead.ui;

import android.content.Context;
import android.support.v4.ads.AdListener;
import android.support.v4.ads.AdRequest;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {

    public BannerAdView(Context context, AdRequest request, String slotId, AdListener listener) {
        super(context);
    }
}
