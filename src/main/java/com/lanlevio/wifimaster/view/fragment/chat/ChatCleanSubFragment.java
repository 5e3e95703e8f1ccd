/*
 * Runs one chat clean pass inside the shared clean screen. onCleanStart reads the sub type from
 * arguments, gets two activity-scoped view models, observes size and item updates, then starts the
 * load. Item updates show progress, and size updates cache the total and report it. onCleanDone
 * opens the result screen with that cached total. The view models are only assigned in
 * onCleanStart, so onCleanDone and the observers rely on it having run first.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.os.Bundle;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.ChatCleanViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.support.v4.ads.CodedValue;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.wifimaster.view.activity.CommonCleanResultActivity;
import com.lanlevio.wifimaster.view.fragment.CommonCleanFragment;

public class ChatCleanSubFragment extends CommonCleanFragment {

    public ChatCleanViewModel cleanViewModel;
    private CleanerViewModel sharedViewModel;
    private long totalSize;

    public static ChatCleanSubFragment newInstance(int type) {
        ChatCleanSubFragment fragment = new ChatCleanSubFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt("SUB_TYPE", type);
        return fragment;
    }

    @Override
    public void onCleanStart() {
        // Requires the bundle set by newInstance; without arguments getArguments() returns null
        // and this line throws.
        final int cleanType = getArguments().getInt("SUB_TYPE");

        cleanViewModel = new ViewModelProvider(requireActivity()).get(ChatCleanViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(CleanerViewModel.class);

        cleanViewModel.sizeLiveData.observe(this, new ChatCleanSizeObserver(this));
        cleanViewModel.itemLiveData.observe(this, new ChatCleanStateObserver());
        // Combines the group type held by the shared view model with this fragment's own sub type.
        cleanViewModel.load(sharedViewModel.getGroupType(), cleanType);
    }

    @Override
    public void onCleanDone() {
        CommonCleanResultActivity.start(getActivity(), totalSize, sharedViewModel.getNativeCleanType().getCode());
        // Removal is skipped once the fragment is detached; commitAllowingStateLoss lets it run
        // even after the activity has saved its state.
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        cleanViewModel.doneLiveData.postValue(null);
    }


    public void onTotalSizeChanged(CodedValue size) {
        // The value is the bytes freed, a Long. It is cached here because onCleanDone passes it on.
        totalSize = ((Long) size.getValue()).longValue();
        onCleanResult(totalSize);
    }


    class ChatCleanStateObserver implements Observer<AdItem> {
        @Override
        public void onChanged(AdItem entity) {
            showRubbishDetail(entity.getName(), cleanViewModel.getCleanedSize());
        }
    }
}
