/*
 * Forwards each observed Boolean to CleanDetailMediaAdapter.onSelectChanged, which ignores the
 * value and redraws every row.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class SelectChangeObserver implements Observer {

    private final CleanDetailMediaAdapter adapter;

    public SelectChangeObserver(CleanDetailMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSelectChanged((Boolean) value);
    }
}
