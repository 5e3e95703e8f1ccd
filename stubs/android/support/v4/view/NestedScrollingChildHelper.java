/*
 * Stand-in for the Android Support Library's NestedScrollingChildHelper, which the served SmartRefreshLayout
 * (refresh-layout-kernel) is built against: it hands on to its AndroidX successor.
 */
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
