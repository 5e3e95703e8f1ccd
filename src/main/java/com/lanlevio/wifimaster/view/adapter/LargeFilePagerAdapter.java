package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u6c0;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanlevio.wifimaster.view.fragment.deepclean.LargeFileDetailGroupFragment;

/**
 * The page count comes from viewModel.ހ() and each page's type from viewModel.ؠ(position). Both
 * read the activity's shared u6c0, so the two must agree on the set of positions.
 */
public class LargeFilePagerAdapter extends FragmentStateAdapter {
    private u6c0 viewModel;

    public LargeFilePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        viewModel = new ViewModelProvider(fragmentActivity).get(u6c0.class);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int type = viewModel.ؠ(position);
        return LargeFileDetailGroupFragment.newInstance(type);
    }

    @Override
    public int getItemCount() {
        return viewModel.ހ();
    }
}
