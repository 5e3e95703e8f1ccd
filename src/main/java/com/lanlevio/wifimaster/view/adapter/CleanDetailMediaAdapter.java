/*
 * Plain-list version of BaseCleanDetailAdapter backed by the activity-scoped SortViewModel and
 * ResultHandler. An emptyState change redraws all rows, and a deletedSize change removes entries
 * whose isDeleted() is true. Each check toggle is posted to SortViewModel.loading.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.AdItem;
import android.support.v4.ads.SortViewModel;
import android.support.v4.ads.ResultHandler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

/**
 * Listens to SortViewModel and ResultHandler with no type id check, so every notification on
 * them reaches this list.
 */
public class CleanDetailMediaAdapter extends BaseCleanDetailAdapter {

    private SortViewModel mediaViewModel;
    private ResultHandler sizeViewModel;

    public CleanDetailMediaAdapter(FragmentActivity activity,List<AdItem> items) {
        super(activity,items);

        mediaViewModel = ViewModelProviders.of(activity).get(SortViewModel.class);
        sizeViewModel = ViewModelProviders.of(activity).get(ResultHandler.class);

        mediaViewModel.emptyState.observe(activity, new SelectChangeObserver(this));
        sizeViewModel.deletedSize.observe(activity, new SizeChangeObserver(this));
    }

    public void onSelectChanged(Boolean isChecked) {
        // The Boolean is not read; rows are rebound from each entry's own selected flag.
        notifyDataSetChanged();
    }

    public void onSizeChanged(Long size) {
        // The size value is not read; removal depends only on each entry's isDeleted() flag.
        removeSelectedItems();
    }

    @Override
    public void postSelectAll(boolean isChecked) {
        mediaViewModel.loading.postValue(isChecked);
    }
}
