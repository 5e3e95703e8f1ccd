package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.support.v4.ads.u4af;

import java.util.Comparator;

public final class GroupSortComparator implements Comparator {

    private final int groupType;

    public GroupSortComparator(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both elements must be u4af instances, and groupType selects the ordering that
        // compareByGroup applies.
        return LargeFileDetailGroupFragment.compareByGroup(groupType, (u4af) obj, (u4af) obj2);
    }
}
