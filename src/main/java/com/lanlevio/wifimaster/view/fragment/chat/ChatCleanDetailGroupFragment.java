/*
 * Shows one group of clean-detail items in a RecyclerView, sorted by the group type it was given.
 * newInstance stores the category, sub type and group type in the arguments. initViews fetches the
 * activity-scoped CleanDetailViewModel and CleanerViewModel and subscribes GroupDataObserver, then
 * readArguments fills the fields and calls setupAdapter. setupAdapter fetches the items, sorts a
 * copy with GroupItemComparator and picks the adapter and layout manager by category and group
 * type. Later itemsLiveData emissions only redraw the existing adapter through refresh; the items
 * are not fetched again.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.os.Bundle;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.CleanDetailViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.adapter.CleanDetailAdapter;
import com.lanlevio.wifimaster.view.adapter.CleanDetailListAdapter;
import com.lanlevio.wifimaster.view.adapter.GroupedCleanAdapter;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatCleanDetailGroupFragment extends BaseFragment {

    @BindView(R.id.rcv_detail)
    RecyclerView mDetailRcv;
    /**
     * Stays null until setupAdapter finds items; refresh checks for that, so emissions before then
     * do nothing.
     */
    private RecyclerView.Adapter mAdapter;

    private int mCategoryType;
    private int mSubType;
    private int mGroupType;
    private CleanerViewModel mSharedViewModel;
    private CleanDetailViewModel mDetailViewModel;

    /**
     * readArguments reads these values back under the same keys.
     */
    public static ChatCleanDetailGroupFragment newInstance(int type, int subType, int groupType) {
        ChatCleanDetailGroupFragment fragment = new ChatCleanDetailGroupFragment();
        Bundle args = new Bundle();
        args.putInt("CATEGORY_TYPE", type);
        args.putInt("SUB_TYPE", subType);
        args.putInt("GROUP_TYPE", groupType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter() {
        List<AdItem> items = mDetailViewModel.getItems(mCategoryType, mSubType);
        // With no items, nothing is set up and mAdapter stays null, so the list shows nothing.
        if (items == null) {
            return;
        }
        // Sorting works on a copy, so the list from the view model keeps its own order.
        items = sortItems(items, mGroupType);
        // Categories 4 and 5 are shown as a grid, the rest as a list
        if (mCategoryType == 4
                || mCategoryType == 5) {
            // Group types 1 and 2, the time orders, are split into headed groups by groupItems and
            // laid out three per row.
            if (mGroupType == 1 || mGroupType == 2) {
                GroupedCleanAdapter adapter = new GroupedCleanAdapter(getActivity(), mCategoryType, mSubType,
                        mSharedViewModel.groupItems(items));
                mDetailRcv.setLayoutManager(new GroupedGridLayoutManager(getActivity(), 3, adapter));
                mAdapter = adapter;
            } else {
                // The size orders and any other group type use a flat three-column grid.
                mAdapter = new CleanDetailListAdapter(getActivity(), mCategoryType, mSubType, items);
                mDetailRcv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
        } else {
            mDetailRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new CleanDetailAdapter(getActivity(), mSubType, items);
        }
        // With no item animator, notifyDataSetChanged redraws without change animations.
        mDetailRcv.setItemAnimator(null);
        mDetailRcv.setAdapter(mAdapter);
    }

    private void readArguments() {
        mCategoryType = getArguments().getInt("CATEGORY_TYPE");
        mSubType = getArguments().getInt("SUB_TYPE");
        mGroupType = getArguments().getInt("GROUP_TYPE");
        // Has to run after initViews has fetched both view models, because setupAdapter reads
        // both.
        setupAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_detail_group;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        mDetailViewModel = ViewModelProviders.of(requireActivity()).get(CleanDetailViewModel.class);
        mSharedViewModel = ViewModelProviders.of(requireActivity()).get(CleanerViewModel.class);
        // Each emission only triggers refresh; the emitted data itself is not used.
        mDetailViewModel.itemsLiveData.observe(this, new GroupDataObserver(this));
        readArguments();
    }

    /**
     * Only redraws the current adapter; the value is ignored and the items are neither fetched
     * again nor sorted again.
     */
    public void refresh(Object ignored) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private List<AdItem> sortItems(List<AdItem> items, int groupType) {
        List<AdItem> result = new ArrayList<>(items);
        Collections.sort(result, new GroupItemComparator(groupType));
        return result;
    }

    // The types follow the tabs: 1 newest first, 2 oldest first, 3 largest first, 4 smallest first
    static int compareItems(int groupType, AdItem x, AdItem y) {
        // A null item compares equal to everything, so it has no fixed place in the order.
        if (x == null || y == null) {
            return 0;
        }
        long s, t;
        if (groupType == 1) {
            s = y.getTime();
            t = x.getTime();
        } else if (groupType == 2) {
            s = x.getTime();
            t = y.getTime();
        } else if (groupType == 3) {
            s = y.getSize();
            t = x.getSize();
        } else if (groupType == 4) {
            s = x.getSize();
            t = y.getSize();
        } else {
            // An unknown group type makes every pair equal; Collections.sort is stable, so the
            // list keeps the view model's order.
            return 0;
        }
        // Comparing values instead of subtracting them avoids long-to-int overflow. Example: with
        // type 3 and sizes x=10 and y=20, s=20 and t=10, so the result is 1 and x sorts after y.
        if (s > t) {
            return 1;
        }
        return s < t ? -1 : 0;
    }
}
