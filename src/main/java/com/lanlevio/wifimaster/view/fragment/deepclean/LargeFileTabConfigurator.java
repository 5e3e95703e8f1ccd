/*
 * Acts as the tab configuration strategy for a TabLayoutMediator. Whenever the mediator sets up
 * the tab at position i, it calls LargeFileDetailFragment.configureTab with that tab and position,
 * so the fragment decides how each tab looks.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class LargeFileTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final LargeFileDetailFragment fragment;

    public LargeFileTabConfigurator(LargeFileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
        this.fragment.configureTab(tab, i);
    }
}
