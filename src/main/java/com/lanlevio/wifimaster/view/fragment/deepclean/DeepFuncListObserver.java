package com.lanlevio.wifimaster.view.fragment.deepclean;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Raw observer: the value goes to updateApkSize with its element type unchecked.
 */
public final class DeepFuncListObserver implements Observer {
    private final DeepFuncView view;

    public DeepFuncListObserver(DeepFuncView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        this.view.updateApkSize((List) obj);
    }
}
