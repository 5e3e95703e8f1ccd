/*
 * Forwards each observed Long to CleanDetailMediaAdapter.onSizeChanged, which ignores the size and
 * removes deleted entries.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class SizeChangeObserver implements Observer {

    private final CleanDetailMediaAdapter adapter;

    public SizeChangeObserver(CleanDetailMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSizeChanged((Long) value);
    }
}
