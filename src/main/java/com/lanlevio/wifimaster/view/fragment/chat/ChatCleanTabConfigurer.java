/*
 * Adapts TabLayoutMediator's tab setup callback to the detail fragment, handing each tab and its
 * position to configureTab so the fragment sets that tab up.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ChatCleanTabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    private final ChatCleanDetailItemFragment fragment;

    public ChatCleanTabConfigurer(ChatCleanDetailItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
        fragment.configureTab(tab, i);
    }
}
