/*
 * Relays load outcomes from its superclass to a Callback: ֏() calls onLoaded and ֏(AdError) calls
 * onFailed, and both skip everything while ސ is true. After a report, or after ؠ(), adHandler is
 * cleared, so a later outcome reaches no handler until a new one is set.
 */
package android.support.v4.ads;

import android.content.Context;

import com.anythink.core.common.f;

public final class ManagedAdAdapter extends f {
    Callback        adHandler;
    protected ManagedAdAdapter(Context context) {
        super(context);
    }

    @Override
    public final void ֏() {
        if (ސ) {
            return;
        }
        if (null != adHandler) {
            adHandler.onLoaded();
        }
        adHandler = null;
    }

    @Override
    public final void ؠ() {
        adHandler = null;
    }

    @Override
    public final void ֏(final AdError adError) {
        if (ސ) {
            return;
        }
        if (adHandler != null) {
            adHandler.onFailed(adError);
        }
        adHandler = null;
    }

    @Override
    public final void ֏(AdEvent adEvent) {
    }
}
