/*
 * ViewPager2 page source whose page count and per-page group order both come from the
 * activity-scoped CleanerViewModel. Each page is a ChatCleanDetailGroupFragment built from this
 * adapter's mediaType and typeId plus getGroupOrder(position). The count is read from the view
 * model each time the pager asks.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CleanerViewModel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanlevio.wifimaster.view.fragment.chat.ChatCleanDetailGroupFragment;

/**
 * 清理详情的分页适配器，每页一个分组
 */
public class CleanDetailPagerAdapter extends FragmentStateAdapter {

    private CleanerViewModel detailViewModel;

    private int mediaType;
    private int typeId;

    public CleanDetailPagerAdapter(@NonNull FragmentActivity fragmentActivity,int mediaType,int typeId) {
        super(fragmentActivity);
        this.mediaType = mediaType;
        this.typeId = typeId;

        // 获取当前清理模块视图存储器
        detailViewModel = ViewModelProviders.of(fragmentActivity).get(CleanerViewModel.class);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // For example, position 0 creates a fragment for getGroupOrder(0). FragmentStateAdapter
        // creates pages as they are needed, not all at once.
        return ChatCleanDetailGroupFragment.newInstance(mediaType,typeId,detailViewModel.getGroupOrder(position));
    }

    @Override
    public int getItemCount() {
        return detailViewModel.getGroupCount();
    }
}
