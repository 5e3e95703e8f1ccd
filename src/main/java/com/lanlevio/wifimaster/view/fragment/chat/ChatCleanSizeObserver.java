/*
 * Forwards each size value emitted by the chat clean view model to the sub-fragment, which caches
 * it as the total and reports it.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;

public final class ChatCleanSizeObserver implements Observer {
    private final ChatCleanSubFragment subFragment;

    public ChatCleanSizeObserver(ChatCleanSubFragment subFragment) {
        this.subFragment = subFragment;
    }

    @Override
    public final void onChanged(Object p0) {
        subFragment.onTotalSizeChanged((CodedValue) p0);
    }
}
