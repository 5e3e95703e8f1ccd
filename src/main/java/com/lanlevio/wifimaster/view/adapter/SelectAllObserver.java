/*
 * Forwards each observed value, cast to Boolean, to CleanFileDetailAdapter.onSelectAllChanged; a
 * value of any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class SelectAllObserver implements Observer {

    private final CleanFileDetailAdapter adapter;

    public SelectAllObserver(CleanFileDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSelectAllChanged((Boolean) value);
    }
}
