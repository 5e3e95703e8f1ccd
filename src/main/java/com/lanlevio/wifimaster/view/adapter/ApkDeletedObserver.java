/*
 * Forwards each change of the observed value to the adapter's onApkDeleted; a value that is not a
 * Long throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.adapter;

import androidx.lifecycle.Observer;

public final class ApkDeletedObserver implements Observer {
    private final ApkCleanAdapter adapter;

    public ApkDeletedObserver(ApkCleanAdapter adapter) {
        this.adapter = adapter;
    }

    @java.lang.Override
    public final void onChanged(Object value) {
        adapter.onApkDeleted((java.lang.Long)value);
    }
}
