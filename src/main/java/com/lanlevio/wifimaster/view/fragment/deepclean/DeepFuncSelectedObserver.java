/*
 * A raw LiveData observer that casts each new value to an unchecked List and hands it to
 * updateVideoSize on the DeepFuncView given at construction.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DeepFuncSelectedObserver implements Observer {
    private final DeepFuncView view;

    public DeepFuncSelectedObserver(DeepFuncView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        this.view.updateVideoSize((List) obj);
    }
}
