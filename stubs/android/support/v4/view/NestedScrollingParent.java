/*
 * Stand-in for the Android Support Library's NestedScrollingParent, which the served SmartRefreshLayout
 * (refresh-layout-kernel) is built against: it hands on to its AndroidX successor.
 */
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
