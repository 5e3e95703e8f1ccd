package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u4af;
import android.support.v4.ads.u6c0;
import android.support.v4.ads.u7d4;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

/**
 * Listens to u6c0 and u7d4 with no type id check, so every notification on them reaches this list.
 */
public class CleanDetailMediaAdapter extends BaseCleanDetailAdapter {

    private u6c0 mediaViewModel;
    private u7d4 sizeViewModel;

    public CleanDetailMediaAdapter(FragmentActivity activity,List<u4af> items) {
        super(activity,items);

        mediaViewModel = ViewModelProviders.of(activity).get(u6c0.class);
        sizeViewModel = ViewModelProviders.of(activity).get(u7d4.class);

        mediaViewModel.ނ.observe(activity, new SelectChangeObserver(this));
        sizeViewModel.ސ.observe(activity, new SizeChangeObserver(this));
    }

    public void onSelectChanged(Boolean isChecked) {
        // The flag is not read; each row re-reads its own item's state when redrawn.
        notifyDataSetChanged();
    }

    public void onSizeChanged(Long size) {
        // The size itself is not read; every update removes the checked items.
        removeSelectedItems();
    }

    @Override
    public void postSelectAll(boolean isChecked) {
        mediaViewModel.ށ.postValue(isChecked);
    }
}
