/*
 * Expandable grouped grid for one typeId. Each AppGroup shows a header with its name, total size,
 * group check icon and arrow, and its AdItem children appear only while the group is expanded.
 * Header taps expand or collapse a group. Group check taps select or clear every child. Child
 * check taps update one entry and recompute whether its group is fully selected. Every such toggle
 * posts the toggled state to CleanerViewModel.loading. resultLiveData sets every group's flag, and
 * sizeLiveData prunes deleted entries and emptied groups; both act only on CodedValue codes equal
 * to typeId.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.AppGroup;
import android.support.v4.ads.CodedValue;
import android.support.v4.ads.FileOpener;
import android.support.v4.ads.ChatCleanViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.FileUtils;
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
 * 清理详情的分组列表。
 */
public class GroupedCleanAdapter extends GroupedRecyclerViewAdapter {

    // 指定这个列表是哪种条目类型，当前适配器只处理这种条目类型
    private int typeId;

    // 媒体类型
    public int mediaType;
    // 支持上下文
    public Activity activity;
    /**
     * This is the list object the caller passed in; removeSelectedItems edits it in place, so the
     * caller sees removed entries and groups as well.
     */
    private List<AppGroup> groups;

    private ChatCleanViewModel cleanViewModel;
    private CleanerViewModel detailViewModel;

    public GroupedCleanAdapter(FragmentActivity activity,int mediaType,int typeId, List<AppGroup> groups) {
        super(activity);
        this.activity = activity;
        this.mediaType = mediaType;
        this.typeId = typeId;
        // Groups are stored before the observers are registered, because a LiveData that already
        // holds a value delivers it on registration while the activity is active.
        this.groups = groups;

        // 获取共享的清理管理器
        cleanViewModel = ViewModelProviders.of(activity).get(ChatCleanViewModel.class);

        // 获取当前清理模块视图存储器
        detailViewModel = ViewModelProviders.of(activity).get(CleanerViewModel.class);

        // 全选状态通知
        detailViewModel.resultLiveData.observe(activity, new GroupRefreshObserver(this));

        // 清理管理器通知
        cleanViewModel.sizeLiveData.observe(activity, new GroupRemoveObserver(this));
    }

    /**
     * Two-level pass: first drop each group's children whose isDeleted() is true, then drop the
     * group if it has none left. For example, [a(deleted), b(deleted)] disappears, while
     * [a(deleted), c] stays with only c.
     */
    private void removeSelectedItems() {
        Iterator<AppGroup> groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            AppGroup group = groupIterator.next();
            List<AdItem> items = group.getItems();

            // 删除组内子条目
            Iterator<AdItem> itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                AdItem item = itemIterator.next();
                if (item.isDeleted()) {
                    itemIterator.remove();
                }
            }
            // 整组的子条目删完了，整组移除显示
            if (items.isEmpty()) {
                // Removing through the outer iterator keeps the group loop valid while the list
                // shrinks.
                groupIterator.remove();
            }
        }
        // A single full refresh follows, since group and child positions may all have shifted.
        notifyDataSetChanged();
    }

    public void onItemRemoved(CodedValue codedValue) {
        // Lists of other types share these view models, so a code that differs from typeId must
        // leave this list untouched.
        if (typeId != codedValue.getCode()) return;
        // 清理管理器下达的删除指令
        removeSelectedItems();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, so only the header is shown; a collapsed group of
        // 12 entries counts 0.
        AppGroup group = groups.get(groupPosition);
        if (group.isExpanded()) {
            List<AdItem> items = group.getItems();
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // No group has a footer, which is why onBindFooterViewHolder is empty.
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

    @Override
    public int getHeaderLayout(int groupPosition) {
        // 标题栏
        return R.layout.item_group_clean_date;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        // 条目
        return R.layout.item_clean_detail_videoimg;
    }

    /**
     * 收起指定组，并更新列表
     *
     * @param groupPosition
     */
    public void uncheckGroup(int groupPosition) {
        // A position outside groups throws IndexOutOfBoundsException. Despite its name, this
        // method changes expansion, not selection.
        AppGroup group = groups.get(groupPosition);
        group.setExpanded(false);
        // Full refresh so the child count from getChildrenCount and the arrow rotation are read
        // again.
        notifyDataSetChanged();
    }

    /**
     * 展开指定组，并更新列表
     *
     * @param groupPosition
     */
    public void checkGroup(int groupPosition) {
        // This sets only the expanded flag; selection flags are not touched.
        AppGroup group = groups.get(groupPosition);
        group.setExpanded(true);
        notifyDataSetChanged();
    }

    /**
     * 获取指定组是否是展开状态
     *
     * @param groupPosition
     */
    public boolean isGroupChecked(int groupPosition) {
        // Reports expansion, which GroupClickListener uses to pick between collapsing and
        // expanding.
        AppGroup group = groups.get(groupPosition);
        return group.isExpanded();
    }

    public void onSelectAllChanged(CodedValue codedValue) {
        if (codedValue.getCode() != typeId) return;
        // The value must be a non-null Boolean, or the cast or unboxing throws.
        boolean isChecked = (boolean) codedValue.getValue();
        // Only the group flags change; children keep their own selected flags, so child icons
        // still show each entry's previous state.
        setAllGroupsChecked(isChecked);
    }

    /**
     * 分组点击
     */
    class GroupClickListener implements View.OnClickListener {
        /**
         * The position is captured when the header is bound; later full refreshes rebind headers
         * with current positions.
         */
        final int index;

        GroupClickListener(int groupPosition) {
            index = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // 展开或收起分组
            boolean isChecked = isGroupChecked(index);
            if (isChecked) {
                uncheckGroup(index);
            } else {
                checkGroup(index);
            }
        }
    }

    /**
     * 分组选中切换
     */
    class GroupCheckListener implements View.OnClickListener {
        final AppGroup group;
        final ImageView checkView;
        final int index;

        GroupCheckListener(AppGroup data, ImageView checkView, int groupPosition) {
            group = data;
            this.checkView = checkView;
            index = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // The next state comes from isSelected(), the same flag the header binding uses for its
            // icon.
            boolean nextState = !group.isSelected();
            // The icon changes at once, and setGroupChecked then rebinds the group from the
            // updated flags.
            checkView.setImageResource(nextState ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
            setGroupChecked(nextState, index);
        }
    }

    /**
     * 设置分组选中状态
     *
     * @param isChecked
     * @param groupPosition
     */
    public void setGroupChecked(boolean isChecked, int groupPosition) {
        // Selecting a group pushes its flag down to every child, so checking a group of three
        // selects all three entries. Only that group is then rebound, and the new state is posted.
        AppGroup group = groups.get(groupPosition);
        group.setSelected(isChecked);
        List<AdItem> items = group.getItems();
        for (AdItem item : items) {
            item.setSelected(isChecked);
        }
        notifyGroupChanged(groupPosition);
        postSelectAll(isChecked);
    }

    private void postSelectAll(boolean isChecked) {
        // postValue delivers on the main thread; rapid toggles may reach observers only as the
        // last posted value.
        detailViewModel.loading.postValue(isChecked);
    }

    /**
     * 子条目点击
     */
    class GroupItemClickListener implements View.OnClickListener {
        // 条目
        final AdItem item;

        GroupItemClickListener(AdItem data) {
            item = data;
        }

        @Override
        public void onClick(View v) {
            // Media type 4 opens PhotoViewActivity; every other type goes through
            // FileOpener.openFile with ".fileprovider".
            if (mediaType == 4) {
                // This uses the adapter's activity field, which the constructor sets from its
                // argument.
                PhotoViewActivity.start(activity, item.getPath());
            } else {
                FileOpener.openFile(activity, item.getPath(), ".fileprovider");
            }
        }
    }

    /**
     * 子条目选中切换
     */
    class ChildCheckListener implements View.OnClickListener {
        // 条目
        final AdItem item;
        // 子条目选中图标
        final ImageView checkView;
        // 子条目所在分组位置
        final int groupIndex;
        // 子条目在组内位置
        final int childIndex;

        ChildCheckListener(AdItem item, ImageView checkView, int groupPosition, int childPosition) {
            this.item = item;
            this.checkView = checkView;
            this.groupIndex = groupPosition;
            this.childIndex = childPosition;
        }

        @Override
        public void onClick(View v) {
            // 子条目点击，切换选中图标，选中或者取消选中
            boolean nextState = !item.isSelected();
            // The icon changes at once, and setChildChecked then rebinds the group and recomputes
            // the header icon.
            checkView.setImageResource(nextState ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
            setChildChecked(nextState, groupIndex, childIndex);
        }
    }

    /**
     * 设置子条目选中状态
     *
     * @param isChecked
     * @param groupPosition
     * @param childPosition
     */
    public void setChildChecked(boolean isChecked, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        // Positions are the ones captured at bind time; a stale child position after removal would
        // read the wrong entry or throw.
        AdItem item = group.getItems().get(childPosition);
        item.setSelected(isChecked);

        boolean allChecked = true;
        for (AdItem info : group.getItems()) {
            // The group counts as selected only if every child is. For example, children [true,
            // false, true] leave the header unselected.
            if (!info.isSelected()) allChecked = false;
        }
        group.setSelected(allChecked);
        notifyGroupChanged(groupPosition);
        // This posts the child's own new state, not the group's recomputed flag.
        postSelectAll(isChecked);
    }

    private void setAllGroupsChecked(boolean isChecked) {
        for (AppGroup group : groups) {
            // Children are not updated here, unlike setGroupChecked.
            group.setSelected(isChecked);
        }
        // Full refresh, because every header icon may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // 条目显示
        AdItem item = groups.get(groupPosition).getItems().get(childPosition);
        holder.setText(R.id.tv_size, FileUtils.formatSize(item.getSize()));

        ImageView img = (ImageView) holder.getView(R.id.iv_img);
        Glide.with(img.getContext()).load(item.getPath()).into(img);

        // Only mediaType 5 shows the play overlay; other types hide it, which resets recycled
        // cells.
        if (mediaType == 5) {
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
        }

        // 选中图标
        ImageView checkView = (ImageView) holder.getView(R.id.iv_check);
        // A new listener on each bind captures this entry's group and child positions.
        checkView.setOnClickListener(new ChildCheckListener(item, checkView, groupPosition, childPosition));
        checkView.setImageResource(item.isSelected() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        // 点击事件，打开文件
        holder.itemView.setOnClickListener(new GroupItemClickListener(item));
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // 分组标题栏显示
        AppGroup group = groups.get(groupPosition);
        holder.setText(R.id.tv_group_title, group.getName());
        // A new listener on each bind captures the current group position.
        holder.itemView.setOnClickListener(new GroupClickListener(groupPosition));

        // 设置选中图标
        ImageView checkView = (ImageView) holder.getView(R.id.iv_group_check);
        checkView.setOnClickListener(new GroupCheckListener(group, checkView, groupPosition));
        checkView.setImageResource(group.isSelected() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        // 设置组的总大小
        long size = group.getSize();
        // A size of zero or less hides the label with INVISIBLE, keeping its space, and skips
        // formatting, so a recycled header's old text stays but is hidden.
        holder.getView(R.id.tv_group_size).setVisibility(group.getSize() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) holder.setText(R.id.tv_group_size, FileUtils.formatSize(size));

        // 箭头方向
        if (group.isExpanded()) {
            // The arrow turns to 90 degrees when expanded and 270 when collapsed; both cases are
            // set so a recycled header never keeps an old rotation.
            holder.getView(R.id.iv_group_arrow).setRotation(90);
        } else {
            holder.getView(R.id.iv_group_arrow).setRotation(270);
        }
    }
}
