/*
 * Shows leftover APK files as expandable groups with check marks per file and per group. Expansion
 * and selection flags live on the AppGroup and AdItem objects in the list passed in, and every
 * bind reads them back from there. Header and child clicks flip those flags and rebind, and
 * selection changes are also posted to an activity-scoped SortViewModel. When the activity-scoped
 * ResultHandler reports a deletion, the adapter prunes items marked deleted and then any groups
 * those removals leave empty.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.AppGroup;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.ResultHandler;
import android.support.v4.ads.SortViewModel;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

public class ApkCleanAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference: removeSelectedItems edits this list in place, so the caller's list
     * changes too.
     */
    private List<AppGroup> groups;
    private SortViewModel  viewModel;

    public ApkCleanAdapter(FragmentActivity context, List<AppGroup> groups) {
        super(context);
        this.groups = groups;
        // Both view models come from the activity's store, so they are the same instances that
        // other screens of that activity see.
        viewModel = new ViewModelProvider(context).get(SortViewModel.class);
        ResultHandler vm = new ViewModelProvider(context).get(ResultHandler.class);
        // The observer is tied to the activity's lifecycle, so deletion updates stop once the
        // activity is destroyed.
        vm.deletedSize.observe(context, new ApkDeletedObserver(this));
    }

    /**
     * Walks the groups with explicit iterators so that items and groups can be removed during the
     * loop without ConcurrentModificationException. Example: a group of two items with both marked
     * deleted loses both and is then removed itself, while a group with one item left stays.
     */
    private void removeSelectedItems() {
        Iterator<AppGroup> iterator = groups.iterator();
        while (iterator.hasNext()) {
            List<AdItem> items = iterator.next().getItems();
            Iterator<AdItem> iterator1 = items.iterator();
            while (iterator1.hasNext()) {
                AdItem item = iterator1.next();
                if (item.isDeleted()) {
                    iterator1.remove();
                }
            }

            if (items.isEmpty()) {
                iterator.remove();
            }
        }
        // A full refresh is needed because group positions shift when groups are dropped.
        notifyDataSetChanged();
    }

    /**
     * The deleted size is not read; each report triggers a full sweep for items flagged deleted.
     */
    public void onApkDeleted(Long size) {
        removeSelectedItems();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    // layout of a child row
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_clean_apk;
    }

    // number of child rows shown; a collapsed group shows none
    @Override
    public int getChildrenCount(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        if (group.isExpanded()) {
            return group.getItems().size();
        } else {
            return 0;
        }
    }

    // layout of a group row
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_group_apk;
    }

    public void  unselectGroup(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setExpanded(false);
        notifyDataSetChanged();
    }

    public void  selectGroup(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setExpanded(true);
        notifyDataSetChanged();
    }

    public boolean isGroupSelected(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        return group.isExpanded();
    }

    // number of groups
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    // binds a group row
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AppGroup group = groups.get(groupPosition);

        holder.setText(R.id.tv_group_title, group.getName());
        // Listeners capture the position at bind time; the full refreshes after expansion or
        // removal rebind the rows, so these positions stay in step.
        holder.itemView.setOnClickListener(new ItemClickListener(groupPosition));
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_group_check);
        ivCheck.setOnClickListener(new GroupCheckListener(group, groupPosition, ivCheck));
        updateCheckImage(ivCheck, group.isSelected());
        long size = group.getSize();
        // INVISIBLE keeps the slot's space in the layout, and the text is only formatted when
        // there is a positive size to show.
        holder.getView(R.id.tv_group_size).setVisibility(group.getSize() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) {
            holder.setText(R.id.tv_group_size, FileUtils.formatSize(size));
        }

        if (group.isExpanded()) {
            // Rotation is set on both branches because a recycled header view keeps the previous
            // group's rotation.
            holder.getView(R.id.iv_group_arrow).setRotation(90);
        } else {
            holder.getView(R.id.iv_group_arrow).setRotation(270);
        }
    }

    public void updateCheckImage(ImageView ivCheck, boolean selected) {
        int icon = selected ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect;
        ivCheck.setImageResource(icon);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        AdItem item = group.getItems().get(childPosition);
        holder.setText(R.id.tv_size, FileUtils.formatSize(item.getSize()));
        String path = item.getPath();
        String title = null;
        Drawable icon = null;

        PackageManager pm = mContext.getPackageManager();
        // Parses the APK file at the path without installing it; null means the archive could not
        // be read, and the fallback label and icon are used instead.
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source paths at the archive lets loadLabel and loadIcon read the
            // package's resources from that file.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            title = (String)appInfo.loadLabel(pm);
            icon = appInfo.loadIcon(pm);
        }

        // Fixed fallback title for an archive whose info could not be read.
        if (title == null) {
            title = "残留安装包";
        }
        holder.setText(R.id.tv_name, title);
        if (icon != null) {
            holder.setImageDrawable(R.id.iv_icon, icon);
        } else {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_wechat_filetype_apk);
        }
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check_status);
        // The status icon is reset on every bind, since a recycled row keeps its last image.
        int statusIcon = R.drawable.ic_fast_items_unselect;
        if (item.isSelected()) {
            statusIcon = R.drawable.ic_fast_items_select;
        }
        ivCheck.setImageResource(statusIcon);
        holder.itemView.setOnClickListener(new ChildCheckListener(item, ivCheck, groupPosition, childPosition));
    }

    /**
     * postValue delivers the value to observers on the main thread later, so this can also run off
     * the main thread.
     */
    private void postSelection(boolean selected) {
        viewModel.loading.postValue(selected);
    }

    /**
     * Applies one state to the group flag and to all of its items, then rebinds that group's
     * header and children.
     */
    public void setGroupSelected(boolean selected, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setSelected(selected);
        for (AdItem item : group.getItems()) {
            item.setSelected(selected);
        }
        notifyGroupChanged(groupPosition);
        postSelection(selected);
    }

    public void setChildSelected(boolean selected, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        AdItem item = group.getItems().get(childPosition);
        item.setSelected(selected);
        // The group counts as selected only while every item is. Example: three items with two
        // selected; checking the third makes allSelected true and the header check turns on, while
        // unchecking any one item turns it off again.
        boolean allSelected = true;
        for (AdItem i : group.getItems()) {
            if (!i.isSelected()) {
                allSelected = false;
                break;
            }
        }
        group.setSelected(allSelected);
        notifyGroupChanged(groupPosition);
        postSelection(selected);
    }

    /**
     * Sets only the group flags; the items keep their own flags.
     */
    public void setAllSelected(boolean selected) {
        for (AppGroup group : groups) {
            group.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    class ItemClickListener implements View.OnClickListener {
        final int groupPosition;

        ItemClickListener(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            if (isGroupSelected(groupPosition)) {
                unselectGroup(groupPosition);
            } else {
                selectGroup(groupPosition);
            }
        }
    }

    class GroupCheckListener implements View.OnClickListener {
        final AppGroup  group;
        final int       groupPosition;
        final ImageView checkView;

        GroupCheckListener(AppGroup group, int groupPosition, ImageView checkView) {
            this.group = group;
            this.groupPosition = groupPosition;
            this.checkView = checkView;
        }

        @Override
        public void onClick(View v) {
            // The new state is the inverse of the group flag, so a partly checked group (flag
            // false) becomes fully checked.
            boolean selected = !group.isSelected();
            setGroupSelected(selected, groupPosition);
            updateCheckImage(checkView,  selected);
        }
    }

    class ChildCheckListener implements View.OnClickListener {
        final AdItem    item;
        final ImageView checkView;
        final int       groupPosition;
        final int       childPosition;

        ChildCheckListener(AdItem item, ImageView checkView, int groupPosition, int childPosition) {
            this.item = item;
            this.checkView = checkView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // The icon is set at once from the toggled value, before setChildSelected rebinds the
            // group.
            boolean selected = !item.isSelected();
            int icon = selected ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect;
            checkView.setImageResource(icon);
            setChildSelected(selected, groupPosition, childPosition);
        }
    }
}
