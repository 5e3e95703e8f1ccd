/*
 * Stand-in for the Android Design Support Library's CoordinatorLayout, which the served
 * SmartRefreshLayout (refresh-layout-kernel) is built against: it hands on to its AndroidX
 * successor.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
