/*
 * Passes each observed value, cast to CodedValue, to CleanDetailAdapter.onItemRefreshed; a value
 * of any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;

public final class DetailRefreshObserver implements Observer {

    private final CleanDetailAdapter adapter;

    public DetailRefreshObserver(CleanDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onItemRefreshed((CodedValue) value);
    }
}
