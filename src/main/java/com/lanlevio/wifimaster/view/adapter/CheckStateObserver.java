/*
 * Forwards each observed value, cast to Boolean, to ResidueAdapter.onSelectAllChanged; a value of
 * any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class CheckStateObserver implements Observer {

    private final ResidueAdapter adapter;

    public CheckStateObserver(ResidueAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSelectAllChanged((Boolean) value);
    }
}
