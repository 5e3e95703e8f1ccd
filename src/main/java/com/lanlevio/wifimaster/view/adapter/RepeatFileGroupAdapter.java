package com.lanlevio.wifimaster.view.adapter;

import android.app.Activity;
import android.support.v4.ads.u13c;
import android.support.v4.ads.u275;
import android.support.v4.ads.u499;
import android.support.v4.ads.u4af;
import android.support.v4.ads.u6c0;
import android.support.v4.ads.u725;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * Grouped list of u13c groups holding u4af items. A group shows at most 4 items until it is
 * expanded, and groups with more than 4 get a footer that toggles this.
 */
public class RepeatFileGroupAdapter extends GroupedRecyclerViewAdapter {

    private List<u13c> groups;
    public Activity activity;
    private u6c0 selectViewModel;

    public RepeatFileGroupAdapter(FragmentActivity fragment, List<u13c> groups) {
        super(fragment);
        this.activity = fragment;

        this.groups = groups;

        selectViewModel = new ViewModelProvider(fragment).get(u6c0.class);
        selectViewModel.ނ.observe(fragment, new SelectStateObserver(this));
    }

    public void onSelectAllChanged(Boolean none) {
        setAllChecked(none);
    }

    @Override
    public int ؠ(int groupPosition) {

        return R.layout.item_deep_clean_detail_repeat;
    }

    @Override
    public int ހ(int groupPosition) {
        u13c group = groups.get(groupPosition);
        int size = group.ؠ().size();
        // For example, 7 items give 4 collapsed and 7 expanded, while 3 items give 3 either way.
        if (size < 4 || group.ނ()) {
            return size;
        }
        return 4;
    }

    @Override
    public int ށ(int viewType) {
        return R.layout.item_group_repeat_footer;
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
        // Only groups with more than 4 items get a footer, matching the cutoff in ހ. Change both
        // together.
        u13c group = groups.get(groupPosition);
        return group.ؠ().size() > 4;
    }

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

    @Override
    public int ֏() {
        // A null list reports zero groups.
        return groups != null ? groups.size():0;
    }

    @Override
    public void ֏(u499 holder, int groupPosition) {
        u13c group = groups.get(groupPosition);
        holder.itemView.setOnClickListener(new GroupToggleListener(groupPosition));
        ((TextView) holder.֏(R.id.tv_expend)).setText(group.ނ() ? R.string.collapse_more : R.string.expend_more);
        holder.֏(R.id.iv_group_arrow).setRotation(group.ނ() ? 270 : 90);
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
        holder.֏(R.id.tv_group_size).setVisibility(group.ހ() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) {
            holder.֏(R.id.tv_group_size, u725.֏(size));
        }

        // The header arrow is hidden; the footer shows the expand state instead.
        holder.֏(R.id.iv_group_arrow).setVisibility(View.GONE);
    }

    @Override
    public void ֏(u499 holder, int groupPosition, int childPosition) {
        u13c group = groups.get(groupPosition);
        u4af adItem = group.ؠ().get(childPosition);

        holder.֏(R.id.tv_size, u725.֏(adItem.ހ()));

        ImageView iconView = (ImageView) holder.֏(R.id.iv_img);
        Glide.with(iconView.getContext())
                .load(adItem.ؠ())
                .into(iconView);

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

    public void setGroupChecked(boolean check, int groupPosition) {
        u13c group = groups.get(groupPosition);
        group.ؠ(check);

        // The first file of each group is left as it is
        for (int i = 1; i < group.ؠ().size(); i++) {
            u4af item = group.ؠ().get(i);
            item.֏(check);
        }

        ތ(groupPosition);
        postSelectAllState(check);
    }

    /**
     * The group check skips index 0, matching setGroupChecked. It becomes true when items 1 onward
     * are all checked, whatever item 0 holds. For example, unchecked, checked, checked gives true,
     * and a one-item group always gets true.
     */
    public void setChildChecked(boolean check, int groupPosition, int childPosition) {
        u13c group = groups.get(groupPosition);
        group.ؠ().get(childPosition).֏(check);

        boolean allChecked = true;

        for (int i = 1; i < group.ؠ().size(); i++) {
            u4af item = group.ؠ().get(i);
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
            u275.֏(activity, item.ؠ(), ".fileprovider");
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
            // The footer toggles the same ނ() flag as the header, so either one expands or
            // collapses the group.
            if (isGroupExpanded(position)) {
                collapseGroup(position);
            } else {
                expandGroup(position);
            }
        }
    }
}
