/*
 * Stand-in for the TopOn (AnyThink) SDK's impression watcher (obfuscated name): tells its callback
 * once, the first time the watched view is laid out on screen with some of it visible.
 */
package com.anythink.basead.d;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class c {
    private View view;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public c(Context context) {
    }

    public void ֏(final View view, final u58f callback) {
        ֏();
        this.view = view;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                    ֏();
                    callback.a();
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Stops watching.
     */
    public void ֏() {
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            view = null;
        }
    }
}
