/*
 * Stand-in for the Android Support Library's NestedScrollingChild, which the served SmartRefreshLayout
 * (refresh-layout-kernel) is built against: it hands on to its AndroidX successor.
 */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
