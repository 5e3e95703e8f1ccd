/*
 * Bridges AdCallback to ResidueDetailFragment's ResidueSelectionObserver: each onResult call is
 * forwarded with position, selected size and change flag unchanged and in the same order.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.AdCallback;

public final class ResidueSelectionListener implements AdCallback {

    private final ResidueDetailFragment.ResidueSelectionObserver observer;

    public ResidueSelectionListener(ResidueDetailFragment.ResidueSelectionObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onResult(int position, long selectedSize, boolean selectionChanged) {
        observer.onSelectionChanged(position, selectedSize, selectionChanged);
    }
}
