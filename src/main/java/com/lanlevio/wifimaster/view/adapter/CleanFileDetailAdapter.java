/*
 * Shows AdItem files as rows with a type icon chosen from the path, the name, a formatted size and
 * a check mark. The check listener is attached once per holder and finds its item through the view
 * tag set in convert, so a recycled row acts on the item it currently shows. A tap on the check
 * flips the item and posts the new state on selectViewModel.loading. Emissions of emptyState
 * rebind all rows, and emissions of deletedSize drop items flagged by isDeleted(). Tapping the row
 * itself opens the file through FileOpener.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.FileTypeUtils;
import android.support.v4.ads.SimpleViewHolder;
import android.support.v4.ads.FileOpener;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.SortViewModel;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.ResultHandler;
import android.support.v4.ads.CommonAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

/**
 * Flat list of AdItem files. Selection and clean events are shared with other users of the
 * activity's SortViewModel and ResultHandler view models.
 */
public class CleanFileDetailAdapter extends CommonAdapter<AdItem> {
    public SortViewModel selectViewModel;
    private ResultHandler cleanViewModel;

    public CleanFileDetailAdapter(FragmentActivity activity,  List<AdItem> items) {
        super(activity, R.layout.item_clean_detail, items);

        cleanViewModel = new ViewModelProvider(activity).get(ResultHandler.class);
        selectViewModel = new ViewModelProvider(activity).get(SortViewModel.class);

        // Both observers use the activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        selectViewModel.emptyState.observe(activity, new SelectAllObserver(this));
        cleanViewModel.deletedSize.observe(activity, new SizeObserver(this));

        setOnItemClickListener(new OpenFileCallback(this, activity));
    }

    /**
     * The Boolean is not read. Each emission only rebinds all rows, and each row then shows its
     * own isSelected() state.
     */
    public void onSelectAllChanged(Boolean aBoolean) {
        notifyDataSetChanged();
    }

    /**
     * The Long is not read; any emission runs removeChecked.
     */
    public void onCleaned(Long aLong) {
        removeChecked();
    }

    @Override
    public void onViewHolderCreated(SimpleViewHolder holder) {
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check_status);
        // One listener is created per holder rather than one per bind; it depends on the tag that
        // convert sets.
        ivCheck.setOnClickListener(new TagCheckListener());
    }

    @Override
    public void convert(SimpleViewHolder holder, AdItem item) {
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check_status);
        // The tag must be set on every bind so that TagCheckListener reads the row's current item
        // and not one from an earlier position.
        ivCheck.setTag(item);

        ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
        iconView.setImageResource(getFileIconRes(item.getPath()));

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvSize = (TextView) holder.getView(R.id.tv_size);
        tvSize.setText(FileUtils.formatSize(item.getSize()));

        setCheckIcon(ivCheck, item.isSelected());
    }

    private void setCheckIcon(ImageView view, boolean checked) {
        view.setImageResource(checked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    /**
     * The first FileTypeUtils check that passes decides the icon, so the order matters if a path
     * passes more than one. Paths that pass none get the unknown-type icon.
     */
    private int getFileIconRes(String path) {
        int iconRes;
        if (FileTypeUtils.isImage(path)) {
            iconRes = R.drawable.ic_wechat_filetype_img;
        } else if (FileTypeUtils.isVideo(path)) {
            iconRes = R.drawable.ic_wechat_filetype_video;
        } else if (FileTypeUtils.isAudio(path)) {
            iconRes = R.drawable.ic_wechat_filetype_audio;
        } else {
            iconRes = R.drawable.ic_wechat_filetype_unknow;
        }
        return iconRes;
    }

    /**
     * Removes from mDatas every item whose isDeleted() is true, using Iterator.remove to avoid
     * ConcurrentModificationException.
     */
    private void removeChecked() {
        Iterator<AdItem> iter = mDatas.iterator();
        while (iter.hasNext()) {
            AdItem item = iter.next();
            if (item.isDeleted()) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    class OpenFileCallback implements IndexedCallback {

        final FragmentActivity activity;

        /**
         * The adapter argument is not stored; only the activity is kept for opening files.
         */
        OpenFileCallback(CleanFileDetailAdapter adapter, FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(int position, Object obj) {
            // The clicked object is cast to AdItem, matching the adapter's item type.
            AdItem item = (AdItem) obj;
            FileOpener.openFile(activity, item.getPath(), ".fileprovider");
        }
    }

    class TagCheckListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AdItem item = (AdItem) v.getTag();
            boolean flag = !item.isSelected();
            item.setSelected(flag);

            // The whole list is rebound rather than one row because the clicked row's position is
            // not known here. Posting afterwards sends the new flag, true or false, to observers
            // of loading.
            notifyDataSetChanged();
            selectViewModel.loading.postValue(flag);
        }
    }
}
