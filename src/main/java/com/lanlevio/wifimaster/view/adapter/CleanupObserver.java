package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

/**
 * Passes each value to onCleaned; a value that is not a Long throws ClassCastException.
 */
public final class CleanupObserver implements Observer {
    private final CleanDateGroupAdapter adapter;

    public CleanupObserver(CleanDateGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @java.lang.Override
    public final void onChanged(Object value) {
        adapter.onCleaned((java.lang.Long)value);
    }
}
