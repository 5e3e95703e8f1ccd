/*
 * Passes each emitted value to ChatCleanDetailGroupFragment.refresh, which ignores the value and
 * only redraws the current adapter.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import androidx.lifecycle.Observer;

public final class GroupDataObserver implements Observer {
    
    private final ChatCleanDetailGroupFragment fragment;
    
    public GroupDataObserver(final ChatCleanDetailGroupFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object change) {
        fragment.refresh(change);
    }
}
