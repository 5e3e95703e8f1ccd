/*
 * Forwards each observed value, cast to Long, to CleanFileDetailAdapter.onCleaned; a value of any
 * other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class SizeObserver implements Observer {

    private final CleanFileDetailAdapter adapter;

    public SizeObserver(CleanFileDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onCleaned((Long) value);
    }
}
