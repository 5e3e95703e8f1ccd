/*
 * Passes each observed value, cast to CodedValue, to GroupedCleanAdapter.onItemRemoved; a value of
 * any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;

public final class GroupRemoveObserver implements Observer {

    private final GroupedCleanAdapter adapter;

    public GroupRemoveObserver(GroupedCleanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onItemRemoved((CodedValue) value);
    }
}
