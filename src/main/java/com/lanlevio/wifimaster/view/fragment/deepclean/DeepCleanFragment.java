package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.os.Bundle;
import android.support.v4.ads.u130;
import android.support.v4.ads.u7d4;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.wifimaster.view.activity.CommonCleanResultActivity;
import com.lanlevio.wifimaster.view.fragment.CommonCleanFragment;

public class DeepCleanFragment extends CommonCleanFragment {

    public long totalSize;
    public u7d4 viewModel;

    public static DeepCleanFragment newInstance(int type) {
        DeepCleanFragment fragment = new DeepCleanFragment();
        Bundle args = new Bundle();
        args.putInt("args_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCleanStart() {
        // Without arguments the scan type falls back to 1.
        int type = getArguments() != null ? getArguments().getInt("args_type") : 1;
        // Scoped to the activity, so the view model is shared with the activity's other fragments
        // and outlives this one.
        viewModel = new ViewModelProvider(requireActivity()).get(u7d4.class);
        viewModel.ސ.observe(this, new SizeObserver());
        viewModel.ށ.observe(this, new StatusObserver());
        viewModel.֏(type);
    }

    @Override
    public void onCleanDone() {
        // totalSize holds the last value from SizeObserver and is still 0 if none arrived.
        CommonCleanResultActivity.start(getActivity(), totalSize, u130.NATIVE_DEEP_CLEAN_RESULT.֏());
        viewModel.ނ.postValue(null);
    }

    class StatusObserver implements Observer<String> {
        @Override
        public void onChanged(String status) {
            showStatus(status, viewModel.އ());
        }
    }

    class SizeObserver implements Observer<Long> {
        @Override
        public void onChanged(Long size) {
            totalSize = size;
            showTotalSize(size);
        }
    }
}
