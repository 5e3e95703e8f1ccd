/*
 * Forwards each observed value, cast to Boolean, to RepeatFileGroupAdapter.onSelectAllChanged; a
 * value of any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class SelectStateObserver implements Observer {

    private final RepeatFileGroupAdapter adapter;

    public SelectStateObserver(RepeatFileGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSelectAllChanged((Boolean) value);
    }
}
