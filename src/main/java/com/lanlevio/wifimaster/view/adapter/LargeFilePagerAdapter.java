package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.SortViewModel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanlevio.wifimaster.view.fragment.deepclean.LargeFileDetailGroupFragment;

/**
 * The page count comes from viewModel.getSortCount() and each page's type from
 * viewModel.getSortType(position). Both read the activity's shared SortViewModel, so the two must
 * agree on the set of positions.
 */
public class LargeFilePagerAdapter extends FragmentStateAdapter {
    private SortViewModel viewModel;

    public LargeFilePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        viewModel = new ViewModelProvider(fragmentActivity).get(SortViewModel.class);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int type = viewModel.getSortType(position);
        return LargeFileDetailGroupFragment.newInstance(type);
    }

    @Override
    public int getItemCount() {
        return viewModel.getSortCount();
    }
}
