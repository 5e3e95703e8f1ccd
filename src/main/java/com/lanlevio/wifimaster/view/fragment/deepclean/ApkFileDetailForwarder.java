/*
 * Adapts AdCallback to ApkFileDetailFragment.ApkSelectionObserver. Each onResult call passes its
 * int, long and boolean, unchanged and in order, to onSelectionChanged on the observer given at
 * construction.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.AdCallback;

public final class ApkFileDetailForwarder implements AdCallback {
    private final ApkFileDetailFragment.ApkSelectionObserver observer;

    public ApkFileDetailForwarder(ApkFileDetailFragment.ApkSelectionObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onResult(int i, long j, boolean z) {
        this.observer.onSelectionChanged(i, j, z);
    }
}
