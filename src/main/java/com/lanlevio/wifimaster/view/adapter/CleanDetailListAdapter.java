package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.u240;
import android.support.v4.ads.u24d;
import android.support.v4.ads.u275;
import android.support.v4.ads.u294;
import android.support.v4.ads.u453;
import android.support.v4.ads.u4af;
import android.support.v4.ads.u725;
import android.support.v4.ads.ubae;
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
public class CleanDetailListAdapter extends ubae<u4af> {

    // 指定这个列表是哪种条目类型，当前适配器只处理这种条目类型
    private int typeId;
    // 媒体类型
    private int mediaType;

    private Activity activity;

    private u294 cleanViewModel;
    private u453 detailViewModel;

    /**
     * Both view models are scoped to the activity, so the typeId checks below filter out
     * notifications meant for other lists.
     */
    public CleanDetailListAdapter(FragmentActivity activity,int mediaType,int typeId,List<u4af> items) {
        super(activity, R.layout.item_clean_detail_videoimg, items);
        this.activity = activity;
        this.mediaType = mediaType;
        this.typeId = typeId;

        // 获取共享的清理管理器
        cleanViewModel = ViewModelProviders.of(activity).get(u294.class);

        // 获取当前清理模块视图存储器
        detailViewModel = ViewModelProviders.of(activity).get(u453.class);

        // 刷新通知
        detailViewModel.ނ.observe(activity, new ItemRefreshObserver(this));

        // 删除通知
        cleanViewModel.ވ.observe(activity, new ItemRemoveObserver(this));

        // 点击打开
        ֏(new ItemActionListener(this,mediaType,activity));
    }

    public void onItemRemoved(u24d codedValue) {
        // Removal orders for other type ids are ignored.
        if(typeId != codedValue.ؠ()) return;
        // 清理管理器下达的删除指令
        removeSelectedItems();
    }

    public void onItemRefreshed(u24d codedValue) {
        if(typeId != codedValue.ؠ()) return;
        notifyDataSetChanged();
    }

    public void openItem(int position, FragmentActivity activity, int index, Object value) {
        u4af item = (u4af) value;
        // position holds the media type; 4 opens PhotoViewActivity with the field activity, and
        // other values go to u275 with the argument activity.
        if (position == 4) {
            PhotoViewActivity.start(this.activity, item.ؠ());
        } else {
            u275.֏(activity, item.ؠ(), ".fileprovider");
        }
    }

    @Override
    public void ֏(u240 holder, u4af item) {
        holder.֏(R.id.tv_size, u725.֏(item.ހ()));

        ImageView img = (ImageView) holder.֏(R.id.iv_img);
        Glide.with(img.getContext()).load(item.ؠ()).into(img);

        ImageView play = (ImageView) holder.֏(R.id.iv_play);
        // The play icon shows only for media type 5; others hide it with GONE.
        if (mediaType == 5) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        // 选中图标
        ImageView checkView = (ImageView) holder.֏(R.id.iv_check);
        // A new listener per bind keeps the item and icon matched to the row being reused.
        checkView.setOnClickListener(new ItemCheckClickListener(this,item,checkView));
        setCheckImage(checkView, item.ނ());
    }

    public void toggleItem(u4af item, ImageView checkView, View view) {
        boolean nextState = !item.ނ();
        // The icon is set first for immediate feedback; the full refresh then redraws every row
        // and the new state is posted as the select-all value.
        setCheckImage(checkView, nextState);
        item.֏(nextState);
        notifyDataSetChanged();
        detailViewModel.ށ.postValue(nextState);
    }

    private void setCheckImage(ImageView checkView, boolean isChecked) {
        checkView.setImageResource(isChecked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    private void removeSelectedItems() {
        // Iterator.remove avoids ConcurrentModificationException while dropping entries whose ރ()
        // is true.
        Iterator<u4af> itemIterator = ހ.iterator();

        while (itemIterator.hasNext()) {
            u4af item = itemIterator.next();
            if (item.ރ()) {
                itemIterator.remove();
            }
        }
        notifyDataSetChanged();
    }

}
