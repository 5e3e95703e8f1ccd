package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.AdItem;

import java.util.Comparator;

public final class GroupSortComparator implements Comparator {

    private final int groupType;

    public GroupSortComparator(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both elements must be AdItem instances, and groupType selects the ordering that
        // compare applies.
        return LargeFileDetailGroupFragment.compare(groupType, (AdItem) obj, (AdItem) obj2);
    }
}
