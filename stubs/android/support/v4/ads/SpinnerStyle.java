/*
 * Stand-in for SmartRefresh's SpinnerStyle, as RefreshComponent.getSpinnerStyle returns it: the
 * served com.scwang.smart.refresh.layout.constant.SpinnerStyle.
 */
package android.support.v4.ads;

public class SpinnerStyle extends com.scwang.smart.refresh.layout.constant.SpinnerStyle {
    protected SpinnerStyle(int ordinal, boolean front, boolean scale) {
        super(ordinal, front, scale);
    }
}
