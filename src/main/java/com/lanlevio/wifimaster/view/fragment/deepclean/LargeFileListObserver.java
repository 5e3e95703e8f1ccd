/*
 * Passes each observed value to LargeFileDetailFragment.showContent after a cast to List, so a
 * value of any other type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LargeFileListObserver implements Observer {

    private final LargeFileDetailFragment fragment;

    public LargeFileListObserver(LargeFileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.showContent((List) obj);
    }
}
