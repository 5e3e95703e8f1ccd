/*
 * Bridges AdCallback to RepeatFileDetailFragment's SelectionObserver: each onResult call is
 * forwarded with position, selected size and change flag unchanged and in the same order.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.AdCallback;

public final class RepeatFileSelectionListener implements AdCallback {

    private final RepeatFileDetailFragment.SelectionObserver observer;

    public RepeatFileSelectionListener(RepeatFileDetailFragment.SelectionObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onResult(int position, long selectedSize, boolean selectionChanged) {
        observer.onSelectionChanged(position, selectedSize, selectionChanged);
    }
}
