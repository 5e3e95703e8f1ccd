package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;

/**
 * Hands each posted value to CleanDetailAdapter.onItemRemoved; a value that is not CodedValue
 * throws ClassCastException.
 */
public final class DetailRemoveObserver implements Observer {

    private final CleanDetailAdapter adapter;

    public DetailRemoveObserver(CleanDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onItemRemoved((CodedValue) value);
    }
}
