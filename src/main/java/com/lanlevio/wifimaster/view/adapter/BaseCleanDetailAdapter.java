/*
 * Shows file entries (AdItem) as rows with a type icon, name, formatted size and check icon.
 * Tapping a row opens the entry's file through FileOpenListener. Tapping the check icon flips the
 * entry's selected flag, redraws every row and passes that entry's new state to the subclass's
 * postSelectAll. The check listener is attached once per holder and finds its entry through the
 * view tag, which convert rewrites on each bind. removeSelectedItems drops entries whose
 * isDeleted() is true from mDatas and redraws the list.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.FileTypeUtils;
import android.support.v4.ads.SimpleViewHolder;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.CommonAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

public abstract class BaseCleanDetailAdapter extends CommonAdapter<AdItem> {

    public BaseCleanDetailAdapter(FragmentActivity activity,List<AdItem> items) {
        // item_clean_detail must contain every view id that convert and onViewHolderCreated look
        // up.
        super(activity, R.layout.item_clean_detail, items);
        // Row taps pass the entry's path to FileOpener.openFile with ".fileprovider"; the click
        // index is not read.
        setOnItemClickListener(new FileOpenListener(activity));
    }

    @Override
    public void onViewHolderCreated(SimpleViewHolder holder) {
        ImageView checkView = (ImageView) holder.getView(R.id.iv_check_status);
        // One listener per holder instead of one per bind, so it cannot capture an entry and must
        // read the tag instead.
        checkView.setOnClickListener(new ItemCheckListener());
    }

    @Override
    public void convert(SimpleViewHolder holder, AdItem item) {
        // 选中图标
        ImageView checkView = (ImageView) holder.getView(R.id.iv_check_status);
        // Recycled views are rebound to other entries, so the tag is rewritten on every bind to
        // keep ItemCheckListener pointing at the visible entry.
        checkView.setTag(item);

        // 类型图标
        ImageView kindView = (ImageView) holder.getView(R.id.iv_icon);
        // A path that FileTypeUtils classes as video gets the video icon.
        int iconRes = getFileIcon(item.getPath());
        kindView.setImageResource(iconRes);

        // 标题
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        nameView.setText(item.getName());

        // 文件大小
        TextView sizeView = (TextView) holder.getView(R.id.tv_size);
        sizeView.setText(FileUtils.formatSize(item.getSize()));

        // 选中状态
        setCheckImage(checkView, item.isSelected());
    }

    private void setCheckImage(ImageView checkView, boolean isChecked) {
        // Both here and in convert, the icon is taken from the entry's flag, so a full refresh
        // redraws every row correctly.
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
        // The checks run in order: image, then video, then audio. The first match wins, and
        // anything unmatched gets the unknown-file icon.
        if (FileTypeUtils.isImage(path)) {
            // 图片
            iconRes = R.drawable.ic_wechat_filetype_img;
        } else if (FileTypeUtils.isVideo(path)) {
            // 视频
            iconRes = R.drawable.ic_wechat_filetype_video;
        } else if (FileTypeUtils.isAudio(path)) {
            // 音频
            iconRes = R.drawable.ic_wechat_filetype_audio;
        } else {
            // 其它
            iconRes = R.drawable.ic_wechat_filetype_unknow;
        }
        return iconRes;
    }

    /**
     * The state handed to postSelectAll is the tapped entry's new flag, not whether all entries
     * are now selected.
     */
    class ItemCheckListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The entry is the one that convert last bound to this check view.
            AdItem item = (AdItem) view.getTag();
            // 反转选中状态
            boolean checked = !item.isSelected();
            // 更新条目选中状态
            item.setSelected(checked);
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
        // Iterator.remove avoids ConcurrentModificationException while dropping entries whose
        // isDeleted() is true.
        Iterator<AdItem> itemIterator = mDatas.iterator();

        // Selection alone does not remove an entry; only isDeleted() counts. For example, [a,
        // b(deleted), c] becomes [a, c].
        while (itemIterator.hasNext()) {
            AdItem item = itemIterator.next();
            if (item.isDeleted()) {
                itemIterator.remove();
            }
        }
        // A single full refresh is used because removed positions are not reported one by one.
        notifyDataSetChanged();
    }

    /**
     * 更新全选状态
     *
     * @param isChecked
     */
    public abstract void postSelectAll(boolean isChecked);

}
