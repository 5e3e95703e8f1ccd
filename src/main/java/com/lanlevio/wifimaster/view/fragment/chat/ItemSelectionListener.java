/*
 * Callback passed to CleanDetailViewModel.checkAll; hands the selected count, total size and
 * all-checked flag unchanged to ChatCleanDetailItemFragment.onSelectionChanged.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.support.v4.ads.AdCallback;

public final class ItemSelectionListener implements AdCallback {
    
    private final ChatCleanDetailItemFragment fragment;
    
    public ItemSelectionListener(final ChatCleanDetailItemFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final int v, final long j, final boolean b) {
        fragment.onSelectionChanged(v, j, b);
    }
}
