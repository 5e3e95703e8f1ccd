package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;

/**
 * The same resultLiveData value that refreshes the other lists sets every group's flag here,
 * filtered by type id.
 */
public final class GroupRefreshObserver implements Observer {

    private final GroupedCleanAdapter adapter;

    public GroupRefreshObserver(GroupedCleanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        this.adapter.onSelectAllChanged((CodedValue) value);
    }
}
