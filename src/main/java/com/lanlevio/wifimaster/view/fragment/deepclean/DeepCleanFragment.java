/*
 * Runs a deep clean of the type passed to newInstance and reports its progress through the hooks
 * of CommonCleanFragment. onCleanStart gets the activity-scoped ResultHandler, observes its
 * deleted size and current file, then calls delete(type); onCleanDone opens the shared result
 * screen with the last size seen.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.ResultHandler;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.wifimaster.view.activity.CommonCleanResultActivity;
import com.lanlevio.wifimaster.view.fragment.CommonCleanFragment;

public class DeepCleanFragment extends CommonCleanFragment {

    public long totalSize;
    public ResultHandler viewModel;

    public static DeepCleanFragment newInstance(int type) {
        DeepCleanFragment fragment = new DeepCleanFragment();
        Bundle args = new Bundle();
        args.putInt("args_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCleanStart() {
        // Falls back to type 1 when the fragment was built without arguments rather than through
        // newInstance.
        int type = getArguments() != null ? getArguments().getInt("args_type") : 1;
        viewModel = new ViewModelProvider(requireActivity()).get(ResultHandler.class);
        viewModel.deletedSize.observe(this, new SizeObserver());
        viewModel.cleaningFile.observe(this, new StatusObserver());
        viewModel.delete(type);
    }

    @Override
    public void onCleanDone() {
        CommonCleanResultActivity.start(getActivity(), totalSize, CleanType.NATIVE_DEEP_CLEAN_RESULT.getCode());
        viewModel.cleanFinished.postValue(null);
    }

    class StatusObserver implements Observer<String> {
        @Override
        public void onChanged(String status) {
            showRubbishDetail(status, viewModel.getCleanedSize());
        }
    }

    class SizeObserver implements Observer<Long> {
        @Override
        public void onChanged(Long size) {
            // Kept so onCleanDone can pass the last reported size to the result screen.
            totalSize = size;
            onCleanResult(size);
        }
    }
}
