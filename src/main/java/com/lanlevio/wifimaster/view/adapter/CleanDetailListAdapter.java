/*
 * Grid of media entries for one typeId. Each cell shows a Glide-loaded thumbnail of the entry's
 * path, its formatted size, a play badge when mediaType is 5, and a check icon. Row taps go
 * through ItemActionListener to openItem. Check taps go through ItemCheckClickListener to
 * toggleItem, which flips the entry's flag and posts it to CleanerViewModel.loading. Like
 * CleanDetailAdapter, it observes the activity-scoped resultLiveData and sizeLiveData and acts
 * only on CodedValue codes equal to typeId: a refresh redraws, and a removal drops entries whose
 * isDeleted() is true.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.SimpleViewHolder;
import android.support.v4.ads.CodedValue;
import android.support.v4.ads.FileOpener;
import android.support.v4.ads.ChatCleanViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.CommonAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanlevio.wifimaster.view.activity.PhotoViewActivity;
import com.bumptech.glide.Glide;
import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

/**
 * 清理详情的媒体列表
 */
public class CleanDetailListAdapter extends CommonAdapter<AdItem> {

    // 指定这个列表是哪种条目类型，当前适配器只处理这种条目类型
    private int typeId;
    // 媒体类型
    private int mediaType;

    /**
     * This is kept apart from the constructor argument so that openItem can start
     * PhotoViewActivity with it.
     */
    private Activity activity;

    private ChatCleanViewModel cleanViewModel;
    private CleanerViewModel detailViewModel;

    public CleanDetailListAdapter(FragmentActivity activity,int mediaType,int typeId,List<AdItem> items) {
        super(activity, R.layout.item_clean_detail_videoimg, items);
        this.activity = activity;
        this.mediaType = mediaType;
        // typeId filters which CodedValue notifications this list reacts to; mediaType controls
        // the play badge and how taps open files.
        this.typeId = typeId;

        // 获取共享的清理管理器
        cleanViewModel = ViewModelProviders.of(activity).get(ChatCleanViewModel.class);

        // 获取当前清理模块视图存储器
        detailViewModel = ViewModelProviders.of(activity).get(CleanerViewModel.class);

        // 刷新通知
        detailViewModel.resultLiveData.observe(activity, new ItemRefreshObserver(this));

        // 删除通知
        cleanViewModel.sizeLiveData.observe(activity, new ItemRemoveObserver(this));

        // 点击打开
        setOnItemClickListener(new ItemActionListener(this,mediaType,activity));
    }

    public void onItemRemoved(CodedValue codedValue) {
        // Codes other than typeId are ignored, so only the matching list drops its deleted
        // entries.
        if(typeId != codedValue.getCode()) return;
        // 清理管理器下达的删除指令
        removeSelectedItems();
    }

    public void onItemRefreshed(CodedValue codedValue) {
        if(typeId != codedValue.getCode()) return;
        notifyDataSetChanged();
    }

    public void openItem(int position, FragmentActivity activity, int index, Object value) {
        // The click value must be an AdItem or the cast throws; index is not read.
        AdItem item = (AdItem) value;
        // position holds the media type; 4 opens PhotoViewActivity with the field activity, and
        // other values go to FileOpener.openFile with the argument activity.
        if (position == 4) {
            PhotoViewActivity.start(this.activity, item.getPath());
        } else {
            FileOpener.openFile(activity, item.getPath(), ".fileprovider");
        }
    }

    @Override
    public void convert(SimpleViewHolder holder, AdItem item) {
        holder.setText(R.id.tv_size, FileUtils.formatSize(item.getSize()));

        ImageView img = (ImageView) holder.getView(R.id.iv_img);
        // Glide loads the path into the recycled ImageView, replacing whatever earlier request
        // targeted that view.
        Glide.with(img.getContext()).load(item.getPath()).into(img);

        ImageView play = (ImageView) holder.getView(R.id.iv_play);
        // Only mediaType 5 shows the play overlay. Other types set it to GONE explicitly, so a
        // recycled cell never keeps a stale overlay.
        if (mediaType == 5) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        // 选中图标
        ImageView checkView = (ImageView) holder.getView(R.id.iv_check);
        // A new listener on each bind captures this entry and this icon, so a recycled cell always
        // toggles its current entry.
        checkView.setOnClickListener(new ItemCheckClickListener(this,item,checkView));
        setCheckImage(checkView, item.isSelected());
    }

    public void toggleItem(AdItem item, ImageView checkView, View view) {
        boolean nextState = !item.isSelected();
        // The icon is updated at once; notifyDataSetChanged then rebinds every cell from the
        // entries' flags, which by then hold nextState.
        setCheckImage(checkView, nextState);
        item.setSelected(nextState);
        notifyDataSetChanged();
        // postValue delivers on the main thread, and rapid toggles may reach observers only as the
        // last posted value.
        detailViewModel.loading.postValue(nextState);
    }

    private void setCheckImage(ImageView checkView, boolean isChecked) {
        checkView.setImageResource(isChecked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    private void removeSelectedItems() {
        // Iterator.remove avoids ConcurrentModificationException while dropping entries whose
        // isDeleted() is true.
        Iterator<AdItem> itemIterator = mDatas.iterator();

        // Iterator.remove keeps the loop valid as mDatas shrinks. This method is reached only
        // through onItemRemoved.
        while (itemIterator.hasNext()) {
            AdItem item = itemIterator.next();
            if (item.isDeleted()) {
                itemIterator.remove();
            }
        }
        notifyDataSetChanged();
    }

}
