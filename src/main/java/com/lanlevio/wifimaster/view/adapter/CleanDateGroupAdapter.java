package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.AppGroup;
import android.support.v4.ads.FileOpener;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.SortViewModel;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.ResultHandler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanlevio.wifimaster.view.activity.PhotoViewActivity;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

/**
 * Grouped list of AppGroup groups, each holding AdItem items. Check and clean events come through
 * the SortViewModel and ResultHandler view models, which are taken from the activity's store.
 * Every adapter and fragment on that activity therefore shares the same instances.
 */
public class CleanDateGroupAdapter extends GroupedRecyclerViewAdapter {
    private List<AppGroup> groups;
    public Activity activity;
    private SortViewModel selectViewModel;
    private ResultHandler cleanViewModel;
    public int mediaType;

    public CleanDateGroupAdapter(FragmentActivity fragment, int mediaType, List<AppGroup> groups) {
        super(fragment);
        this.activity = fragment;
        this.mediaType = mediaType;

        this.groups = groups;
        this.cleanViewModel = ViewModelProviders.of(fragment).get(ResultHandler.class);

        selectViewModel = ViewModelProviders.of(fragment).get(SortViewModel.class);
        // Both observers are tied to the activity's lifecycle and stop with it. Building a second
        // adapter on the same activity adds another observer instead of replacing this one.
        selectViewModel.emptyState.observe(fragment, new CheckAllObserver(this));

        cleanViewModel.deletedSize.observe(fragment, new CleanupObserver(this));
    }

    /**
     * Drops every item whose isDeleted() is true, then drops any group left empty, so no header
     * stays without children. Iterator.remove avoids ConcurrentModificationException. The list
     * passed to the constructor is changed in place, so its owner sees the removals.
     */
    private void removeSelectedItems() {
        Iterator<AppGroup> iter = groups.iterator();
        while (iter.hasNext()) {
            AppGroup group = iter.next();
            List<AdItem> sizeItems = group.getItems();

            Iterator<AdItem> iterator = sizeItems.iterator();
            while (iterator.hasNext()) {
                AdItem item = iterator.next();
                if (item.isDeleted()) {
                    iterator.remove();
                }
            }

            if (sizeItems.isEmpty()) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the value observed on emptyState. A null Boolean would fail when unboxed for
     * setAllChecked.
     */
    public void onSelectAllChanged(Boolean none) {
        setAllChecked(none);
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_clean_detail_videoimg;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        // While isExpanded() is false the group reports zero children, so only its header shows.
        return group.isExpanded() ? group.getItems().size() : 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_group_clean_date;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * Redraws the whole list, so the header arrow and the child count change together.
     */
    public void collapseGroup(int groupPostion) {
        AppGroup group = groups.get(groupPostion);
        group.setExpanded(false);
        notifyDataSetChanged();
    }

    public void expandGroup(int groupPostion) {
        AppGroup group = groups.get(groupPostion);
        group.setExpanded(true);
        notifyDataSetChanged();
    }

    public boolean isGroupExpanded(int groupPostion) {
        AppGroup group = groups.get(groupPostion);
        return group.isExpanded();
    }

    /**
     * The Long is not read; any emission removes the items flagged by isDeleted().
     */
    public void onCleaned(Long event) {
        removeSelectedItems();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        holder.setText(R.id.tv_group_title, group.getName());
        holder.itemView.setOnClickListener(new HeaderToggleListener(groupPosition));

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_group_check);
        ivCheck.setOnClickListener(new GroupCheckListener(group, ivCheck, groupPosition));
        ivCheck.setImageResource(group.isSelected() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        long size = group.getSize();
        // INVISIBLE keeps the view's space, so the header does not shift when a group's total is
        // zero. The text is written only when the total is positive.
        holder.getView(R.id.tv_group_size).setVisibility(group.getSize() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) {
            holder.setText(R.id.tv_group_size, FileUtils.formatSize(size));
        }

        // 90 degrees while isExpanded() is true, 270 otherwise. RepeatFileGroupAdapter uses the
        // opposite pair on its footer arrow.
        if (group.isExpanded()) {
            holder.getView(R.id.iv_group_arrow).setRotation(90);
        } else {
            holder.getView(R.id.iv_group_arrow).setRotation(270);
        }

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        AdItem adItem = group.getItems().get(childPosition);

        holder.setText(R.id.tv_size, FileUtils.formatSize(adItem.getSize()));

        ImageView iconView = (ImageView) holder.getView(R.id.iv_img);
        // The value Glide loads is the same one OpenFileListener hands to the opener.
        Glide.with(iconView.getContext())
                .load(adItem.getPath())
                .into(iconView);

        // Type 7 gets the play overlay
        if (mediaType == 7) {
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
        }

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        ivCheck.setOnClickListener(new ItemCheckListener(adItem, ivCheck, groupPosition, childPosition));
        ivCheck.setImageResource(adItem.isSelected() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        holder.itemView.setOnClickListener(new OpenFileListener(adItem));
    }


    /**
     * postValue delivers on a later main-thread pass, so observers run after this click handler
     * returns.
     */
    private void postSelectAllState(boolean check) {
        selectViewModel.loading.postValue(check);
    }

    /**
     * Sets the group flag and every item to the same value. It redraws only this group through
     * notifyGroupChanged, then posts the new state.
     */
    public void setGroupChecked(boolean check, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setSelected(check);

        for (AdItem item : group.getItems()) {
            item.setSelected(check);
        }

        notifyGroupChanged(groupPosition);
        postSelectAllState(check);
    }

    /**
     * The group flag becomes true only when every item in the group is checked. For example, 3
     * items with 2 checked leaves it false. The value posted is the tapped item's new state, not
     * the group's.
     */
    public void setChildChecked(boolean check, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        group.getItems().get(childPosition).setSelected(check);

        boolean allChecked = true;

        for (AdItem item : group.getItems()) {
            if (!item.isSelected()) {
                allChecked = false;
                break;
            }
        }
        group.setSelected(allChecked);

        notifyGroupChanged(groupPosition);
        postSelectAllState(check);
    }

    private void setAllChecked(boolean check) {
        for (AppGroup group : groups) {
            group.setSelected(check);
        }

        notifyDataSetChanged();
    }

    class GroupCheckListener implements View.OnClickListener {

        final AppGroup group;
        final ImageView checkView;
        final int position;

        GroupCheckListener(AppGroup group, ImageView checkView, int groupPosition) {
            this.group = group;
            this.checkView = checkView;
            this.position = groupPosition;
        }

        @Override
        public void onClick(View v) {
            boolean check = !group.isSelected();
            // The icon is swapped at once, so the tap shows before the group is rebound.
            checkView.setImageResource(check ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
            setGroupChecked(check, position);
        }
    }

    class ItemCheckListener implements View.OnClickListener {

        final AdItem item;
        final ImageView checkView;
        final int groupPosition;
        final int childPosition;

        ItemCheckListener(AdItem item, ImageView checkView, int groupPosition, int childPosition) {
            this.item = item;
            this.checkView = checkView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            boolean check = !item.isSelected();
            // The icon is swapped at once, so the tap shows before the group is rebound.
            checkView.setImageResource(check ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
            setChildChecked(check, groupPosition, childPosition);
        }
    }

    class OpenFileListener implements View.OnClickListener {

        final AdItem item;

        OpenFileListener(AdItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Type 9 opens in the in-app photo viewer
            if (mediaType == 9) {
                PhotoViewActivity.start(activity, item.getPath());
            } else {
                FileOpener.openFile(activity, item.getPath(), ".fileprovider");
            }
        }
    }

    class HeaderToggleListener implements View.OnClickListener {

        final int position;

        HeaderToggleListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reads the current isExpanded() on each tap, so repeated taps alternate between
            // expanded and collapsed.
            if (isGroupExpanded(position)) {
                collapseGroup(position);
            } else {
                expandGroup(position);
            }
        }
    }
}
