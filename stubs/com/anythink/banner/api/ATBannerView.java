/*
 * Stand-in for the TopOn (AnyThink) banner view that holds a loaded banner. The stand-in never
 * loads one, so it stays empty.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {

    public ATBannerView(Context context) {
        super(context);
    }
}
