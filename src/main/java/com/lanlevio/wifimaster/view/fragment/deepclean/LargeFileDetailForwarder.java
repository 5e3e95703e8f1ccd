/*
 * Adapts AdCallback to LargeFileDetailFragment.SelectionObserver. Each onResult call passes its
 * int, long and boolean, unchanged and in order, to the observer's own onResult.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.AdCallback;

public final class LargeFileDetailForwarder implements AdCallback {
    private final LargeFileDetailFragment.SelectionObserver observer;

    public LargeFileDetailForwarder(LargeFileDetailFragment.SelectionObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onResult(int i, long j, boolean z) {
        this.observer.onResult(i, j, z);
    }
}
