/*
 * Plain-list version of BaseCleanDetailAdapter for one typeId. It observes the activity-scoped
 * CleanerViewModel.resultLiveData to redraw and ChatCleanViewModel.sizeLiveData to drop entries
 * whose isDeleted() is true. Both handlers ignore any CodedValue whose code differs from typeId.
 * Each check toggle is posted to CleanerViewModel.loading.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.CodedValue;
import android.support.v4.ads.ChatCleanViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.support.v4.ads.AdItem;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

/**
 * 清理详情的普通列表。
 */
public class CleanDetailAdapter extends BaseCleanDetailAdapter {

    // 指定这个列表是哪种条目类型，当前适配器只处理这种条目类型
    private int typeId;

    private ChatCleanViewModel cleanViewModel;
    private CleanerViewModel detailViewModel;

    public CleanDetailAdapter(FragmentActivity activity, int typeId, List<AdItem> items) {
        super(activity,items);

        this.typeId = typeId;

        // 获取共享的清理管理器
        cleanViewModel = ViewModelProviders.of(activity).get(ChatCleanViewModel.class);

        // 获取当前清理模块视图存储器
        detailViewModel = ViewModelProviders.of(activity).get(CleanerViewModel.class);

        // 刷新通知
        detailViewModel.resultLiveData.observe(activity, new DetailRefreshObserver(this));

        // 删除通知
        cleanViewModel.sizeLiveData.observe(activity, new DetailRemoveObserver(this));
    }

    public void onItemRefreshed(CodedValue codedValue) {
        // With typeId 3, a value with code 5 is ignored, so lists of other types sharing these
        // view models are left alone.
        if (typeId != codedValue.getCode()) return;
        notifyDataSetChanged();
    }

    public void onItemRemoved(CodedValue codedValue) {
        if (typeId != codedValue.getCode()) return;
        // 清理管理器下达的删除指令
        removeSelectedItems();
    }

    @Override
    public void postSelectAll(boolean isChecked) {
        // This posts the single toggled entry's state, not a count or an all-selected flag.
        detailViewModel.loading.postValue(isChecked);
    }
}
