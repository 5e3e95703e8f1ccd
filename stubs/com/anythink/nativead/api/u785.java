/*
 * Stand-in for the TopOn (AnyThink) loaded native ad, under the name its callers use. The stand-in
 * loader never loads one, so nothing implements it: ֏(listener)s set the event and dislike
 * listeners, ֏(view, renderer) renders, ֏(view, clickView, params) prepares the click area,
 * ؠ() pauses, ހ() resumes and ֏() destroys.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

public interface u785 {
    void ֏(u782 listener);

    void ֏(u780 listener);

    void ֏(ATNativeAdView view, ATNativeAdRenderer renderer);

    void ֏(ATNativeAdView view, View clickView, FrameLayout.LayoutParams params);

    void ؠ();

    void ހ();

    void ֏();
}
