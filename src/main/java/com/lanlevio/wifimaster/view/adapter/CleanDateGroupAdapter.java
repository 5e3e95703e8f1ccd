package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.u13c;
import android.support.v4.ads.u275;
import android.support.v4.ads.u499;
import android.support.v4.ads.u4af;
import android.support.v4.ads.u6c0;
import android.support.v4.ads.u725;
import android.support.v4.ads.u7d4;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanlevio.wifimaster.view.activity.PhotoViewActivity;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

/**
 * Grouped list of u13c groups, each holding u4af items. Check and clean events come through the
 * u6c0 and u7d4 view models, which are taken from the activity's store. Every adapter and fragment
 * on that activity therefore shares the same instances.
 */
public class CleanDateGroupAdapter extends GroupedRecyclerViewAdapter {
    private List<u13c> groups;
    public Activity activity;
    private u6c0 selectViewModel;
    private u7d4 cleanViewModel;
    public int mediaType;

    public CleanDateGroupAdapter(FragmentActivity fragment, int mediaType, List<u13c> groups) {
        super(fragment);
        this.activity = fragment;
        this.mediaType = mediaType;

        this.groups = groups;
        this.cleanViewModel = ViewModelProviders.of(fragment).get(u7d4.class);

        selectViewModel = ViewModelProviders.of(fragment).get(u6c0.class);
        // Both observers are tied to the activity's lifecycle and stop with it. Building a second
        // adapter on the same activity adds another observer instead of replacing this one.
        selectViewModel.ނ.observe(fragment, new CheckAllObserver(this));

        cleanViewModel.ސ.observe(fragment, new CleanupObserver(this));
    }

    /**
     * Drops every item whose ރ() is true, then drops any group left empty, so no header stays
     * without children. Iterator.remove avoids ConcurrentModificationException. The list passed to
     * the constructor is changed in place, so its owner sees the removals.
     */
    private void removeSelectedItems() {
        Iterator<u13c> iter = groups.iterator();
        while (iter.hasNext()) {
            u13c group = iter.next();
            List<u4af> sizeItems = group.ؠ();

            Iterator<u4af> iterator = sizeItems.iterator();
            while (iterator.hasNext()) {
                u4af item = iterator.next();
                if (item.ރ()) {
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
     * Receives the value observed on ނ. A null Boolean would fail when unboxed for setAllChecked.
     */
    public void onSelectAllChanged(Boolean none) {
        setAllChecked(none);
    }

    @Override
    public int ؠ(int groupPosition) {
        return R.layout.item_clean_detail_videoimg;
    }

    @Override
    public int ހ(int groupPosition) {
        u13c group = groups.get(groupPosition);
        // While ނ() is false the group reports zero children, so only its header shows.
        return group.ނ() ? group.ؠ().size() : 0;
    }

    @Override
    public int ށ(int viewType) {
        return 0;
    }

    @Override
    public int ބ(int viewType) {
        return R.layout.item_group_clean_date;
    }

    @Override
    public boolean މ(int groupPosition) {
        return true;
    }

    @Override
    public boolean ވ(int groupPosition) {
        return false;
    }

    /**
     * Redraws the whole list, so the header arrow and the child count change together.
     */
    public void collapseGroup(int groupPostion) {
        u13c group = groups.get(groupPostion);
        group.֏(false);
        notifyDataSetChanged();
    }

    public void expandGroup(int groupPostion) {
        u13c group = groups.get(groupPostion);
        group.֏(true);
        notifyDataSetChanged();
    }

    public boolean isGroupExpanded(int groupPostion) {
        u13c group = groups.get(groupPostion);
        return group.ނ();
    }

    /**
     * The Long is not read; any emission removes the items flagged by ރ().
     */
    public void onCleaned(Long event) {
        removeSelectedItems();
    }

    @Override
    public int ֏() {
        return groups.size();
    }

    @Override
    public void ֏(u499 holder, int groupPosition) {

    }


    @Override
    public void ؠ(u499 holder, int groupPosition) {
        u13c group = groups.get(groupPosition);
        holder.֏(R.id.tv_group_title, group.ށ());
        holder.itemView.setOnClickListener(new HeaderToggleListener(groupPosition));

        ImageView ivCheck = (ImageView) holder.֏(R.id.iv_group_check);
        ivCheck.setOnClickListener(new GroupCheckListener(group, ivCheck, groupPosition));
        ivCheck.setImageResource(group.ރ() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        long size = group.ހ();
        // INVISIBLE keeps the view's space, so the header does not shift when a group's total is
        // zero. The text is written only when the total is positive.
        holder.֏(R.id.tv_group_size).setVisibility(group.ހ() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) {
            holder.֏(R.id.tv_group_size, u725.֏(size));
        }

        // 90 degrees while ނ() is true, 270 otherwise. RepeatFileGroupAdapter uses the opposite
        // pair on its footer arrow.
        if (group.ނ()) {
            holder.֏(R.id.iv_group_arrow).setRotation(90);
        } else {
            holder.֏(R.id.iv_group_arrow).setRotation(270);
        }

    }

    @Override
    public void ֏(u499 holder, int groupPosition, int childPosition) {
        u13c group = groups.get(groupPosition);
        u4af adItem = group.ؠ().get(childPosition);

        holder.֏(R.id.tv_size, u725.֏(adItem.ހ()));

        ImageView iconView = (ImageView) holder.֏(R.id.iv_img);
        // The value Glide loads is the same one OpenFileListener hands to the opener.
        Glide.with(iconView.getContext())
                .load(adItem.ؠ())
                .into(iconView);

        // Type 7 gets the play overlay
        if (mediaType == 7) {
            holder.֏(R.id.iv_play).setVisibility(View.VISIBLE);
        } else {
            holder.֏(R.id.iv_play).setVisibility(View.GONE);
        }

        ImageView ivCheck = (ImageView) holder.֏(R.id.iv_check);
        ivCheck.setOnClickListener(new ItemCheckListener(adItem, ivCheck, groupPosition, childPosition));
        ivCheck.setImageResource(adItem.ނ() ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);

        holder.itemView.setOnClickListener(new OpenFileListener(adItem));
    }


    /**
     * postValue delivers on a later main-thread pass, so observers run after this click handler
     * returns.
     */
    private void postSelectAllState(boolean check) {
        selectViewModel.ށ.postValue(check);
    }

    /**
     * Sets the group flag and every item to the same value. It redraws only this group through ތ,
     * then posts the new state.
     */
    public void setGroupChecked(boolean check, int groupPosition) {
        u13c group = groups.get(groupPosition);
        group.ؠ(check);

        for (u4af item : group.ؠ()) {
            item.֏(check);
        }

        ތ(groupPosition);
        postSelectAllState(check);
    }

    /**
     * The group flag becomes true only when every item in the group is checked. For example, 3
     * items with 2 checked leaves it false. The value posted is the tapped item's new state, not
     * the group's.
     */
    public void setChildChecked(boolean check, int groupPosition, int childPosition) {
        u13c group = groups.get(groupPosition);
        group.ؠ().get(childPosition).֏(check);

        boolean allChecked = true;

        for (u4af item : group.ؠ()) {
            if (!item.ނ()) {
                allChecked = false;
                break;
            }
        }
        group.ؠ(allChecked);

        ތ(groupPosition);
        postSelectAllState(check);
    }

    private void setAllChecked(boolean check) {
        for (u13c group : groups) {
            group.ؠ(check);
        }

        notifyDataSetChanged();
    }

    class GroupCheckListener implements View.OnClickListener {

        final u13c group;
        final ImageView checkView;
        final int position;

        GroupCheckListener(u13c group, ImageView checkView, int groupPosition) {
            this.group = group;
            this.checkView = checkView;
            this.position = groupPosition;
        }

        @Override
        public void onClick(View v) {
            boolean check = !group.ރ();
            // The icon is swapped at once, so the tap shows before ތ rebinds the group.
            checkView.setImageResource(check ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
            setGroupChecked(check, position);
        }
    }

    class ItemCheckListener implements View.OnClickListener {

        final u4af item;
        final ImageView checkView;
        final int groupPosition;
        final int childPosition;

        ItemCheckListener(u4af item, ImageView checkView, int groupPosition, int childPosition) {
            this.item = item;
            this.checkView = checkView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            boolean check = !item.ނ();
            // The icon is swapped at once, so the tap shows before ތ rebinds the group.
            checkView.setImageResource(check ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
            setChildChecked(check, groupPosition, childPosition);
        }
    }

    class OpenFileListener implements View.OnClickListener {

        final u4af item;

        OpenFileListener(u4af item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Type 9 opens in the in-app photo viewer
            if (mediaType == 9) {
                PhotoViewActivity.openPhoto(activity, item.ؠ());
            } else {
                u275.֏(activity, item.ؠ(), ".fileprovider");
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
            // Reads the current ނ() on each tap, so repeated taps alternate between expanded and
            // collapsed.
            if (isGroupExpanded(position)) {
                collapseGroup(position);
            } else {
                expandGroup(position);
            }
        }
    }
}
