/*
 * Declares what a refreshable component must provide: its View, its spinner style and a way to
 * take theme colors. It also receives callbacks for pulling, moving, release, animation start,
 * finish and state changes. All callbacks and setPrimaryColors are restricted to library,
 * library-group and subclass use.
 */
package android.support.v4.ads;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 刷新与加载更多的基础功能接口
 */

public interface RefreshComponent extends RequestHandler {

    /**
     * 是否启用刷新功能
     */
    boolean isEnabled();

    /**
     * 数据加载完成之后进行的处理
     *
     * @param refreshLayout 上拉刷新/下拉加载的布局
     * @param success       数据是否加载成功
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull ClientConfig refreshLayout, boolean success);

    /**
     * 状态改变时回调
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshState state, int height, int maxDragHeight);

    /**
     * 开始执行动画回调方法
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull ClientConfig refreshLayout, int headHeight, int extendHeight);

    /**
     * Reports movement of the component; unlike onPulling, it also carries an isDragging flag and
     * the maxDragHeight limit.
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Receives the layout along with the same height and maxDragHeight pair that onStateChanged
     * gets.
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull ClientConfig refreshLayout, int height, int maxDragHeight);

    /**
     * 下拉拖动高度的回调方法
     *
     * @param percent       下拉的百分比
     * @param offset        下拉的高度
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPulling(float percent, int offset, int height);

    /**
     * 获取这个刷新组件的实际视图
     */
    @NonNull
    View getView();

    /**
     * 获取这个刷新组件的样式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置 Refresh 的主题色 （如果有辅助色，请数组的方式一起传入）
     * @param primaryColors 主题色
     */
    @RestrictTo({(RestrictTo.Scope.LIBRARY), RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... primaryColors);

}
