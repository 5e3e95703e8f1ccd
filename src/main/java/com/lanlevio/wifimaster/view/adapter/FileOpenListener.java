package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u1ae;
import android.support.v4.ads.u275;
import android.support.v4.ads.u4af;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the clicked entry's ؠ() through u275 with ".fileprovider"; index is not read and value
 * must be a u4af.
 */
public final class FileOpenListener implements u1ae {

    private final FragmentActivity activity;

    public FileOpenListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void ֏(int index, Object value) {
        u275.֏(this.activity, ((u4af) value).ؠ(), ".fileprovider");
    }
}
