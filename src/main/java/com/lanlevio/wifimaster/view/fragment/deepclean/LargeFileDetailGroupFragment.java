/*
 * Shows one page of the large-file list, sorted in the order its group type selects. The type
 * comes from the arguments set by newInstance. The fragment observes largeFiles on the
 * activity-scoped ResultHandler, and each non-empty list is copied, sorted with
 * GroupSortComparator and shown through a new CleanFileDetailAdapter.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.os.Bundle;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.ResultHandler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.adapter.CleanFileDetailAdapter;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LargeFileDetailGroupFragment extends BaseFragment {
  @BindView(4412)
  RecyclerView mDetailRcv;
  private RecyclerView.Adapter adapter;
  /**
   * Read once in onViewCreated. It is 3 when there are no arguments, and 0 when the arguments lack
   * the key; 0 falls under compare's default case.
   */
  private int groupType;

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_clean_detail_group;
  }

  /**
   * Null items compare equal. The types follow the tabs: 1 newest first, 2 oldest first, 3 largest
   * first, any other type smallest first. For example, sizes 10 and 20 under type 4 return -1. The
   * sign of the difference is returned rather than casting it to int, which would cut long values.
   */
  static int compare(int sortType, AdItem item0, AdItem item1) {
    long t1, t2;
    if (item0 == null || item1 == null) return 0;
    switch (sortType) {
      // For example, item0 at time 100 and item1 at time 200 give diff 100 and a result of 1, so
      // item0 sorts after the newer item1.
      case 1:
        t1 = item1.getTime();
        t2 = item0.getTime();
        break;
      case 2:
        t1 = item0.getTime();
        t2 = item1.getTime();
        break;
      case 3:
        t1 = item1.getSize();
        t2 = item0.getSize();
        break;
      default:
        t1 = item0.getSize();
        t2 = item1.getSize();
        break;
    }
    long diff = t1 - t2;
    return diff > 0 ? 1 : (diff != 0 ? -1 : 0);
  }

  public static LargeFileDetailGroupFragment newInstance(int i) {
    LargeFileDetailGroupFragment instance = new LargeFileDetailGroupFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("GROUP_TYPE", i);
    instance.setArguments(arguments);
    return instance;
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    this.groupType = this.getArguments() != null ? this.getArguments().getInt("GROUP_TYPE") : 3;
    new ViewModelProvider(this.requireActivity()).get(ResultHandler.class).largeFiles.observe(this, new ListObserver());
  }

  public void updateList(List<AdItem> itemList) {
    // A null or empty list returns early and leaves the previous adapter and rows on screen.
    if (itemList == null || itemList.isEmpty()) return;
    List<AdItem> sorted = sortList(itemList, this.groupType);
    // A new layout manager and adapter are made on every update, so scroll position is not kept
    // from one list to the next.
    mDetailRcv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    adapter = new CleanFileDetailAdapter(this.getActivity(), sorted);
    // With the item animator removed, swapping in the new adapter shows no change animations.
    mDetailRcv.setItemAnimator((RecyclerView.ItemAnimator)null);
    mDetailRcv.setAdapter(adapter);
  }

  private List<AdItem> sortList(List<AdItem> list, int groupType) {
    // Sorts a copy, so the list held by the LiveData keeps its order.
    ArrayList sorted = new ArrayList<>(list);
    Collections.sort(sorted, new GroupSortComparator(groupType));
    return sorted;
  }

  class ListObserver implements Observer<List<AdItem>> {
    @Override
    public void onChanged(List<AdItem> s) {
      updateList(s);
    }
  }
}
