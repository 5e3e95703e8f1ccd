/*
 * A raw LiveData observer that casts each new value to an unchecked List and hands it to
 * updateFileSize on the DeepFuncView given at construction.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DeepFuncItemsObserver implements Observer {
    private final DeepFuncView view;

    public DeepFuncItemsObserver(DeepFuncView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        this.view.updateFileSize((List) obj);
    }
}
