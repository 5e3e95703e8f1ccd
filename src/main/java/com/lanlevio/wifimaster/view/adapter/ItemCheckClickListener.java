/*
 * Created on each bind in CleanDetailListAdapter.convert; it hands the captured entry, its check
 * icon and the tapped view to toggleItem, which flips and posts the entry's state.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.AdItem;
import android.view.View;
import android.widget.ImageView;

public final class ItemCheckClickListener implements View.OnClickListener {

    private final CleanDetailListAdapter adapter;

    private final AdItem item;

    private final ImageView checkView;

    public ItemCheckClickListener(CleanDetailListAdapter adapter, AdItem item, ImageView checkView) {
        this.adapter = adapter;
        this.item = item;
        this.checkView = checkView;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.toggleItem(this.item, this.checkView, view);
    }
}
