/*
 * Orders AdItem objects by handing each pair to ChatCleanDetailGroupFragment.compareItems with the
 * group type fixed at construction; any other element type throws ClassCastException.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.support.v4.ads.AdItem;

import java.util.Comparator;

public final class GroupItemComparator implements Comparator {
    
    private final int groupType;
    
    public GroupItemComparator(final int groupType) {
        super();
        this.groupType = groupType;
    }
    
    // Compare the two arguments
    @Override
    public final int compare(final Object u, final Object v) {
        return ChatCleanDetailGroupFragment.compareItems(groupType, (AdItem) u, (AdItem) v);
    }
}
