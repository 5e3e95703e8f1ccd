package com.lanlevio.wifimaster.view.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Passes each emitted value to showResult. A value that is not a List throws ClassCastException.
 */
public final class AccelerateResultObserver implements Observer {
    
    private final AccelerateScanResultFragment fragment;
    
    public AccelerateResultObserver(final AccelerateScanResultFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object change) {
        fragment.showResult((List) change);
    }
}
