/*
 * Stand-in for the TopOn (AnyThink) SDK's click handler of its own offers (obfuscated name), which
 * opens the offer's deeplink. The stand-in has no offer to open, so each jump reports a failed
 * deeplink.
 */
package com.anythink.basead.a;

import android.content.Context;
import android.support.v4.ads.AdRequest;
import android.support.v4.ads.AdResult;
import android.support.v4.ads.WinNoticeInfo;

public class u620 {

    public interface u780 {
        void a();

        void b();

        void a(boolean deeplinkSuccess);
    }

    public u620(Context context, AdRequest request, AdResult result) {
    }

    public void ֏(WinNoticeInfo info, u780 listener) {
        listener.a(false);
    }
}
