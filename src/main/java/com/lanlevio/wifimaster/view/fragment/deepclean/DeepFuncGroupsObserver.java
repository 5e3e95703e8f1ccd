/*
 * A raw LiveData observer that casts each new value to an unchecked List and hands it to
 * updatePictureSize on the DeepFuncView given at construction.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DeepFuncGroupsObserver implements Observer {
    private final DeepFuncView view;

    public DeepFuncGroupsObserver(DeepFuncView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        this.view.updatePictureSize((List) obj);
    }
}
