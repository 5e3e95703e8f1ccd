package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.FileOpener;
import android.support.v4.ads.AdItem;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the clicked entry's getPath() through FileOpener.openFile with ".fileprovider"; index is
 * not read and value must be an AdItem.
 */
public final class FileOpenListener implements IndexedCallback {

    private final FragmentActivity activity;

    public FileOpenListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index, Object value) {
        FileOpener.openFile(this.activity, ((AdItem) value).getPath(), ".fileprovider");
    }
}
