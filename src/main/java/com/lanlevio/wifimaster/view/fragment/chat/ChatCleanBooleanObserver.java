package com.lanlevio.wifimaster.view.fragment.chat;

import androidx.lifecycle.Observer;

public final class ChatCleanBooleanObserver implements Observer {
    private final ChatCleanDetailItemFragment fragment;

    public ChatCleanBooleanObserver(ChatCleanDetailItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p0) {
        // Each emitted value must be a Boolean; any other type fails the cast. Every change
        // recounts the selection.
        fragment.checkAll((Boolean) p0);
    }
}
