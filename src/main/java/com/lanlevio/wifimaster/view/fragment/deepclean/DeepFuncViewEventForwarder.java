/*
 * Adapts IndexedCallback to DeepFuncView. Each onItemClick keeps the index as it is and casts the
 * object to ItemSpec before calling the view's own onItemClick.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.ItemSpec;

public final class DeepFuncViewEventForwarder implements IndexedCallback {
    private final DeepFuncView view;

    public DeepFuncViewEventForwarder(DeepFuncView view) {
        this.view = view;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        this.view.onItemClick(i, (ItemSpec) obj);
    }
}
