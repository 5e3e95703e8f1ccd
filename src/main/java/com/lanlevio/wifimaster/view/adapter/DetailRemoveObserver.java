package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u24d;

import androidx.lifecycle.Observer;

/**
 * Hands each posted value to CleanDetailAdapter.onItemRemoved; a value that is not u24d throws
 * ClassCastException.
 */
public final class DetailRemoveObserver implements Observer {

    private final CleanDetailAdapter adapter;

    public DetailRemoveObserver(CleanDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onItemRemoved((u24d) value);
    }
}
