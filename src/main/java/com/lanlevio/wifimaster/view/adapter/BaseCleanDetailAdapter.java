package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u233;
import android.support.v4.ads.u240;
import android.support.v4.ads.u4af;
import android.support.v4.ads.u725;
import android.support.v4.ads.ubae;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

/**
 * Shared row binding for item_clean_detail lists; subclasses decide where select-all changes are
 * posted.
 */
public abstract class BaseCleanDetailAdapter extends ubae<u4af> {

    public BaseCleanDetailAdapter(FragmentActivity activity,List<u4af> items) {
        super(activity, R.layout.item_clean_detail, items);
        ֏(new FileOpenListener(activity));
    }

    @Override
    public void ֏(u240 holder) {
        ImageView checkView = (ImageView) holder.֏(R.id.iv_check_status);
        checkView.setOnClickListener(new ItemCheckListener());
    }

    @Override
    public void ֏(u240 holder, u4af item) {
        // 选中图标
        ImageView checkView = (ImageView) holder.֏(R.id.iv_check_status);
        // Must be set on every bind; ItemCheckListener reads this tag to find the item.
        checkView.setTag(item);

        // 类型图标
        ImageView kindView = (ImageView) holder.֏(R.id.iv_icon);
        int iconRes = getFileIcon(item.ؠ());
        kindView.setImageResource(iconRes);

        // 标题
        TextView nameView = (TextView) holder.֏(R.id.tv_name);
        nameView.setText(item.֏());

        // 文件大小
        TextView sizeView = (TextView) holder.֏(R.id.tv_size);
        sizeView.setText(u725.֏(item.ހ()));

        // 选中状态
        setCheckImage(checkView, item.ނ());
    }

    private void setCheckImage(ImageView checkView, boolean isChecked) {
        checkView.setImageResource(isChecked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    /**
     * 根据文件类型获取图标
     *
     * @param path
     */
    private int getFileIcon(String path) {
        // 图标类型
        int iconRes;
        // Checks run in order and the first match wins; anything unmatched gets the unknown icon.
        if (u233.ށ(path)) {
            // 图片
            iconRes = R.drawable.ic_wechat_filetype_img;
        } else if (u233.ނ(path)) {
            // 视频
            iconRes = R.drawable.ic_wechat_filetype_video;
        } else if (u233.ހ(path)) {
            // 音频
            iconRes = R.drawable.ic_wechat_filetype_audio;
        } else {
            // 其它
            iconRes = R.drawable.ic_wechat_filetype_unknow;
        }
        return iconRes;
    }

    class ItemCheckListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Relies on the tag set in the bind method.
            u4af item = (u4af) view.getTag();
            // 反转选中状态
            boolean checked = !item.ނ();
            // 更新条目选中状态
            item.֏(checked);
            // 更新UI
            notifyDataSetChanged();
            // 通知父视图
            postSelectAll(checked);
        }
    }

    /**
     * 删除
     */
    public void removeSelectedItems() {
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

    /**
     * 更新全选状态
     *
     * @param isChecked
     */
    public abstract void postSelectAll(boolean isChecked);

}
