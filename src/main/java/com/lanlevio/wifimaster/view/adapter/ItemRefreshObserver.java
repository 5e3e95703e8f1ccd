/*
 * Passes each observed value, cast to CodedValue, to CleanDetailListAdapter.onItemRefreshed; a
 * value of any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;

public final class ItemRefreshObserver implements Observer {

    private final CleanDetailListAdapter adapter;

    public ItemRefreshObserver(CleanDetailListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onItemRefreshed((CodedValue) value);
    }
}
