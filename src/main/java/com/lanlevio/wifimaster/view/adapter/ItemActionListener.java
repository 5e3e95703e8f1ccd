/*
 * Routes grid-cell clicks to CleanDetailListAdapter.openItem, passing on the stored position and
 * activity plus the click's index and value; the adapter passes its mediaType in as position.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.IndexedCallback;

import androidx.fragment.app.FragmentActivity;

public final class ItemActionListener implements IndexedCallback {

    private final CleanDetailListAdapter adapter;

    private final int position;

    private final FragmentActivity activity;

    public ItemActionListener(CleanDetailListAdapter adapter, int position, FragmentActivity activity) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index, Object value) {
        this.adapter.openItem(this.position, this.activity, index, value);
    }
}
