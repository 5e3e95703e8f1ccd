/*
 * Shows AppGroup groups of AdItem files as a grouped list. Each group has a header with its name,
 * size and group check mark, thumbnail children with their own check marks, and a footer only when
 * it holds more than 4 items. Expansion is a per-group flag toggled from the header or footer, and
 * it decides whether all children or only the first 4 show. Check state lives on the groups and
 * items themselves: each change rebinds the affected group and posts the tapped value on
 * selectViewModel.loading, and emptyState emissions reset every group's flag.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.AppGroup;
import android.support.v4.ads.FileOpener;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.SortViewModel;
import android.support.v4.ads.FileUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * Grouped list of AppGroup groups holding AdItem items. A group shows at most 4 items until it is
 * expanded, and groups with more than 4 get a footer that toggles this.
 */
public class RepeatFileGroupAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The list is held by reference, so changes its owner makes show up after the next notify
     * call.
     */
    private List<AppGroup> groups;
    public Activity activity;
    private SortViewModel selectViewModel;

    public RepeatFileGroupAdapter(FragmentActivity fragment, List<AppGroup> groups) {
        super(fragment);
        this.activity = fragment;

        this.groups = groups;

        // The activity is the lifecycle owner, so this observer stops receiving emptyState once
        // the activity is destroyed.
        selectViewModel = new ViewModelProvider(fragment).get(SortViewModel.class);
        selectViewModel.emptyState.observe(fragment, new SelectStateObserver(this));
    }

    /**
     * Passes the observed value straight to setAllChecked; a null Boolean would throw when
     * unboxed.
     */
    public void onSelectAllChanged(Boolean none) {
        setAllChecked(none);
    }

    @Override
    public int getChildLayout(int groupPosition) {

        return R.layout.item_deep_clean_detail_repeat;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Shows the whole list when it has fewer than 4 items or the group is expanded, and
        // otherwise caps it at 4. For example, 7 items give 4 when collapsed and 7 when expanded;
        // 3 items give 3 either way, and exactly 4 give 4 either way.
        AppGroup group = groups.get(groupPosition);
        int size = group.getItems().size();
        if (size < 4 || group.isExpanded()) {
            return size;
        }
        return 4;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_group_repeat_footer;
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
        // Only groups with more than 4 items get a footer, matching the cutoff in
        // getChildrenCount. Change both together.
        AppGroup group = groups.get(groupPosition);
        return group.getItems().size() > 4;
    }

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

    @Override
    public int getGroupCount() {
        // Returns 0 when groups is null, so an adapter built without data reports an empty list.
        return groups != null ? groups.size():0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        // The listener captures groupPosition at bind time; expand and collapse rebind every
        // holder, so it is refreshed after each toggle.
        holder.itemView.setOnClickListener(new GroupToggleListener(groupPosition));
        ((TextView) holder.getView(R.id.tv_expend)).setText(group.isExpanded() ? R.string.collapse_more : R.string.expend_more);
        // Text and arrow follow isExpanded(): collapse_more with the arrow at 270 degrees when
        // expanded, and expend_more at 90 degrees when collapsed.
        holder.getView(R.id.iv_group_arrow).setRotation(group.isExpanded() ? 270 : 90);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        holder.setText(R.id.tv_group_title, group.getName());
        // Tapping the header also toggles expansion, though for a group of 4 or fewer items the
        // visible child count is the same either way.
        holder.itemView.setOnClickListener(new HeaderToggleListener(groupPosition));

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_group_check);
        ivCheck.setOnClickListener(new GroupCheckListener(group, ivCheck, groupPosition));
        ivCheck.setImageResource(group.isSelected() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        long size = group.getSize();
        holder.getView(R.id.tv_group_size).setVisibility(group.getSize() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) {
            holder.setText(R.id.tv_group_size, FileUtils.formatSize(size));
        }

        // The header arrow is always hidden here; the expansion arrow lives on the footer.
        holder.getView(R.id.iv_group_arrow).setVisibility(View.GONE);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        AdItem adItem = group.getItems().get(childPosition);

        holder.setText(R.id.tv_size, FileUtils.formatSize(adItem.getSize()));

        ImageView iconView = (ImageView) holder.getView(R.id.iv_img);
        // Glide loads the file path into the thumbnail for every child, whatever the file type.
        Glide.with(iconView.getContext())
                .load(adItem.getPath())
                .into(iconView);

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        ivCheck.setOnClickListener(new ItemCheckListener(adItem, ivCheck, groupPosition, childPosition));
        ivCheck.setImageResource(adItem.isSelected() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        holder.itemView.setOnClickListener(new OpenFileListener(adItem));
    }


    private void postSelectAllState(boolean check) {
        selectViewModel.loading.postValue(check);
    }

    /**
     * Sets the group flag, then sets the same value on every item from index 1 up, so the first
     * file keeps its own state. Only this group is redrawn, and the tapped value is posted.
     */
    public void setGroupChecked(boolean check, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setSelected(check);

        // The first file of each group is left as it is
        for (int i = 1; i < group.getItems().size(); i++) {
            AdItem item = group.getItems().get(i);
            item.setSelected(check);
        }

        notifyGroupChanged(groupPosition);
        postSelectAllState(check);
    }

    /**
     * Recomputes the group flag from the items at index 1 and later, so the first item never
     * affects it. For example, with 3 items where items 1 and 2 are selected, the group becomes
     * selected even if item 0 is not. With a single item the loop does not run and the group is
     * always marked selected.
     */
    public void setChildChecked(boolean check, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        group.getItems().get(childPosition).setSelected(check);

        boolean allChecked = true;

        for (int i = 1; i < group.getItems().size(); i++) {
            AdItem item = group.getItems().get(i);
            if (!item.isSelected()) {
                allChecked = false;
                break;
            }
        }
        group.setSelected(allChecked);

        notifyGroupChanged(groupPosition);
        postSelectAllState(check);
    }

    /**
     * Only the group flags change; item flags stay as they were, so a rebound child shows its own
     * isSelected() value.
     */
    private void setAllChecked(boolean check) {
        for (AppGroup group : groups) {
            group.setSelected(check);
        }

        notifyDataSetChanged();
    }

    class GroupCheckListener implements View.OnClickListener {

        /**
         * Holds the group object itself, so the toggle reads its flag at tap time; the position is
         * used only to rebind.
         */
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
            // Each tap opens the file through FileOpener with the .fileprovider suffix, whatever
            // its type.
            FileOpener.openFile(activity, item.getPath(), ".fileprovider");
        }
    }

    class HeaderToggleListener implements View.OnClickListener {

        final int position;

        HeaderToggleListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (isGroupExpanded(position)) {
                collapseGroup(position);
            } else {
                expandGroup(position);
            }
        }
    }

    class GroupToggleListener implements View.OnClickListener {
        final int position;

        GroupToggleListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The footer toggles the same isExpanded() flag as the header, so either one expands or
            // collapses the group.
            if (isGroupExpanded(position)) {
                collapseGroup(position);
            } else {
                expandGroup(position);
            }
        }
    }
}
