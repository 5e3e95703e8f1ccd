/*
 * Stand-in for the Android Support Library's NestedScrollingParentHelper, which the served SmartRefreshLayout
 * (refresh-layout-kernel) is built against: it hands on to its AndroidX successor.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
