package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.u275;
import android.support.v4.ads.AdItem;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the clicked entry's getPath() through u275.openFile with ".fileprovider"; index is not
 * read and value must be an AdItem.
 */
public final class FileOpenListener implements IndexedCallback {

    private final FragmentActivity activity;

    public FileOpenListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index, Object value) {
        u275.openFile(this.activity, ((AdItem) value).getPath(), ".fileprovider");
    }
}
