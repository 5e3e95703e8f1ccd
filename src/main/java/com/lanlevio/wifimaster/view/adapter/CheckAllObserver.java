/*
 * Forwards each observed value, cast to Boolean, to CleanDateGroupAdapter.onSelectAllChanged; a
 * value of any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class CheckAllObserver implements Observer {

    private final CleanDateGroupAdapter adapter;

    public CheckAllObserver(CleanDateGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSelectAllChanged((Boolean) value);
    }
}
