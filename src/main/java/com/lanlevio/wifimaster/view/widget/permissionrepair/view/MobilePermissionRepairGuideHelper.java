/*
 * Lets a floating guide view be dragged by touch and snaps it to the nearer side of the screen on
 * release. It removes the view when the system asks to close its dialogs, and it fills guide text
 * views with steps that depend on the device maker. Touch events move through three stages:
 * ACTION_DOWN records the start point, ACTION_MOVE past a 25-pixel threshold moves the window, and
 * ACTION_UP calls snapToEdge. The fields windowManager, floatView, layoutParams and screenWidth
 * are read by every one of these steps, so they must be set before touches arrive.
 * registerCloseReceiver must run before unregisterCloseReceiver. setGuideText is static and uses
 * none of this state.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.seldeno.next.utils.DeviceUtils;
import com.seldeno.next.utils.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrotor.wifi.master.lite.R;

public class MobilePermissionRepairGuideHelper implements View.OnTouchListener {

    /**
     * Used for every updateViewLayout and removeView call on floatView, so it must hold the same
     * window manager that added the view.
     */
    private WindowManager windowManager;
    /**
     * 指示浮动窗口是否正在拖动
     */
    private boolean isDragging;
    /**
     * 系统广播监听者，监听关闭系统对话框事件
     */
    private CloseSystemDialogsReceiver closeReceiver;
    /**
     * The view moved by drags and removed by dismiss; it must already be attached through
     * windowManager.
     */
    private View floatView;
    /**
     * Screen coordinates of the latest touch event, updated on every action before the switch
     * runs.
     */
    private float rawX;
    private float rawY;
    /**
     * Screen position where the current gesture began; each move is compared with it to decide
     * whether a drag has started.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Ps:当前触摸点距离浮动窗口左上角的距离
     */
    private float touchOffsetX;
    /**
     * Set from event.getX/getY on ACTION_DOWN, which are relative to the touched view, so
     * subtracting them keeps the same point of the view under the finger.
     */
    private float touchOffsetY;
    /**
     * 屏幕的宽度
     */
    private int screenWidth;
    /**
     * 保存浮动窗口的坐标
     */
    WindowManager.LayoutParams layoutParams;
    /**
     * Only cancelled in dismiss, so that no animation keeps running after the view is removed.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    /**
     * 浮动窗口当前是否在右侧
     */
    private boolean isOnRightEdge;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LogUtils.d("Pengphy:Class name = MobilePermissionRepairGuideHelper ,methodname = onTouch ,");
        // Raw coordinates are screen-based and do not shift as the window moves, unlike getX/getY.
        rawX = event.getRawX();
        rawY = event.getRawY();
        switch (event.getAction()) {
            // Starting a new gesture resets isDragging, so a plain tap returns false and the
            // view's own click handling still runs.
            case MotionEvent.ACTION_DOWN:
                // 保存按钮按下时手指的初始坐标
                downRawX = rawX;
                downRawY = rawY;

                // Ps:当前触摸点距离浮动窗口左上角的距离
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();

                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //判断是否要拖动
                if (Math.abs(rawX - downRawX) > 25 || Math.abs(rawY - downRawY) > 25) {
                    //移动浮动窗口
                    layoutParams.x = (int) (rawX - touchOffsetX);
                    layoutParams.y = (int) (rawY - touchOffsetY);

                    LogUtils.d("Pengphy:Class name = MobilePermissionRepairGuideHelper ,methodname = onTouch ,");
                    LogUtils.d("Pengphy:Class name = MobilePermissionRepairGuideHelper ,methodname = onTouch ,---- 402 -- y =" + rawY);
                    LogUtils.d("Pengphy:Class name = MobilePermissionRepairGuideHelper ,methodname = onTouch ,----402 -- mTouchY =" + touchOffsetY);
                    LogUtils.d("Pengphy:Class name = MobilePermissionRepairGuideHelper ,methodname = onTouch ,---- 403 -- mFloatViewParams.y = " + layoutParams.y);
                    // A failed layout update is printed and the drag state is still updated.
                    try {
                        windowManager.updateViewLayout(floatView, layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    isDragging = true;
                    // Tracks the side during the drag. For example, with screenWidth 1080 the
                    // midpoint is 540 (1080 shifted right by one), so rawX 600 counts as the right
                    // side.
                    isOnRightEdge = rawX > (screenWidth >> 1);
                }
                break;
            case MotionEvent.ACTION_UP:
                // snapToEdge still reads touchOffsetX here, so the offsets are cleared only after
                // it returns.
                snapToEdge();
                touchOffsetY = touchOffsetX = 0.0f;
                break;
        }
        // True after a drag, which consumes the event so the release does not also act as a click
        // on the view.
        return isDragging;
    }

    /**
     * Cancels the shared animator and then removes floatView. Any exception, such as one from
     * removing a view that is not attached, is printed rather than thrown.
     */
    public void dismiss() {
        try {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            LogUtils.d("Pengphy:Class name = MobilePermissionRepairGuideHelper ,methodname = dismiss ,");
            windowManager.removeView(floatView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于接收系统广播的内部类
     */
    class CloseSystemDialogsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action that reaches this receiver is ignored.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                dismiss();
            }
        }
    }

    /**
     * 注册关闭系统对话框的广播监听器
     */
    public void registerCloseReceiver(Context context) {
        // Each call stores a fresh receiver in closeReceiver, and that stored instance is the one
        // unregisterCloseReceiver removes. A registration failure is printed and ignored.
        closeReceiver = new CloseSystemDialogsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        try {
            context.registerReceiver(closeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 拖动结束后吸附到屏幕边缘
    private void snapToEdge() {
        // Only x changes; y keeps the value from the last move. Example: with screenWidth 1080,
        // rawX 700 and touchOffsetX 40, the side is right, rawX becomes 1080 and layoutParams.x
        // becomes 1040. A release at rawX 300 gives x equal to 0 minus the offset.
        isOnRightEdge = rawX > (screenWidth >> 1);
        rawX = (isOnRightEdge) ? screenWidth : 0;
        layoutParams.x = (int) (rawX - touchOffsetX);
        try {
            windowManager.updateViewLayout(floatView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消注册关闭系统对话框的广播监听器
     */
    public void unregisterCloseReceiver(Context context) {

        try {
            // Unregistering a receiver that was never registered, or was already removed, throws;
            // the exception is printed and ignored.
            context.unregisterReceiver(closeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills title, des and des2 for guide step index 1 to 5; any other index leaves the views
     * unchanged. When isDark is 1, the highlight color is color_2561F3 and the "1、"/"2、" step
     * prefixes are empty; otherwise the color is white and the steps are numbered. The branch is
     * chosen by the lowercased device maker, compared exactly with vivo, oppo, xiaomi, huawei and
     * meizu. Each highlight uses SpanUtils, where setForegroundColor colors only the most recent
     * append, so only the bracketed setting name or app name is tinted.
     */
    public static void setGuideText(Context context, int index, TextView title, TextView des, TextView des2, View arrow, int isDark) {
        String title_1 = "";

        int contentColor=isDark ==1? R.color.color_2561F3:R.color.color_ffffff  ;
        String dsf = isDark == 1?"":"1、";
        String sd = isDark == 1?"":"2、";
        // The app name is wrapped in brackets so it matches the other bracketed setting names that
        // get highlighted.
        final String appName = "[" + PermissionUtils.getAppContext().getResources().getString(R.string.app_name) + "]";
        //获取设备厂商
        String manufacturer = DeviceUtils.getManufacturer();
        // Step 1 always sets a title of which only the "300%" part is colored. The des and des2
        // texts then depend on the maker.
        if (index == 1) {

            SpanUtils spanUtils1 = new SpanUtils();
            spanUtils1.append("修复后可提升");
            spanUtils1.append("300%");
            spanUtils1.setForegroundColor(context.getResources().getColor(contentColor));
            spanUtils1.append("清理效果");
            title.setText(spanUtils1.create());

            // Branches that hide the arrow (vivo, huawei and the fallback) also leave des2
            // untouched, so des2 keeps whatever text it already had.
            if ("vivo".equals(manufacturer.toLowerCase())) {
                hideView(arrow);
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append("[后台弹出界面]");
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("点击开启");
                des.setText(video1.create());

            } else if ("oppo".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append("[后台弹出界面]");
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("点击开启");
                des.setText(video1.create());
                des2.setText("点击开启");
            } else if ("xiaomi".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"下滑找到");
                video1.append("[后台弹出界面]");
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());
                des2.setText(sd+"点击，并允许");
            } else if ("huawei".equals(manufacturer.toLowerCase())) {
                hideView(arrow);
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"点击");
                video1.append("[在其他应用上显示]");
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("开启");
                des.setText(video1.create());
            } else if ("meizu".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());

                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(dsf+"点击开启");
                spanUtils.append("[后台弹出界面]");
                spanUtils.setForegroundColor(context.getResources().getColor(contentColor));
                des2.setText(spanUtils.create());
            } else {
                hideView(arrow);
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"点击");
                video1.append("[在其他应用上显示]");
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("开启");
                des.setText(video1.create());
            }


        } else if (index == 2) {
            title_1 = "修复后才能点击悬浮球进行清理";
            title.setText(title_1);
            SpanUtils video1 = new SpanUtils();
            video1.append(dsf+"下滑找到");
            video1.append("[允许显示悬浮窗]");
            video1.setForegroundColor(context.getResources().getColor(contentColor));
            video1.append("开启");
            des.setText(video1.create());
            des2.setText(sd+"点击，并允许");
        } else if (index == 3) {
            title_1 = "悬浮窗提醒只在桌面上显示";
            title.setText(title_1);
            // For step 3, vivo and the fallback branch set identical text in both lines, while
            // oppo and meizu share a shorter form whose second line has no highlight.
            if ("vivo".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("点击进入");
                des.setText(video1.create());

                SpanUtils video = new SpanUtils();
                video.append(sd+"点击");
                video.append("[允许访问使用记录]");
                video.setForegroundColor(context.getResources().getColor(contentColor));
                video.append("开启");
                des2.setText(video.create());
            } else if ("oppo".equals(manufacturer.toLowerCase()) || "meizu".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());

                des2.setText(sd+"点击开启，并允许");
            } else {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("点击进入");
                des.setText(video1.create());

                SpanUtils video = new SpanUtils();
                video.append(sd+"点击");
                video.append("[允许访问使用记录]");
                video.setForegroundColor(context.getResources().getColor(contentColor));
                video.append("开启");
                des2.setText(video.create());
            }
        } else if (index == 4) {
            title_1 = "修复后才能接收到清理提醒";
            title.setText(title_1);

            // For step 4, only oppo highlights setting names rather than the app name, and only
            // huawei hides the arrow and leaves des2 unset.
            if ("vivo".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());

                des2.setText(sd+"点击并允许");
            } else if ("oppo".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append("[通知管理]");
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());

                SpanUtils video = new SpanUtils();
                video.append(sd+"点击");
                video.append("[允许]");
                video.setForegroundColor(context.getResources().getColor(contentColor));
                des2.setText(video.create());
            } else if ("xiaomi".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());
                des2.setText(sd+"点击并允许");
            } else if ("huawei".equals(manufacturer.toLowerCase())) {
                hideView(arrow);
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                String appName1 = "[" + PermissionUtils.getAppContext().getResources().getString(R.string.app_name) + "]";
                video1.append(appName1);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                video1.append("点击开启");
                des.setText(video1.create());
            } else if ("meizu".equals(manufacturer.toLowerCase())) {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());

                des2.setText(sd+"点击允许");
            } else {
                SpanUtils video1 = new SpanUtils();
                video1.append(dsf+"找到");
                video1.append(appName);
                video1.setForegroundColor(context.getResources().getColor(contentColor));
                des.setText(video1.create());

                des2.setText(sd+"点击允许");
            }
        } else if (index == 5) {
            title_1 = "通知使用权";
            title.setText(title_1);
            SpanUtils video1 = new SpanUtils();
            video1.append(dsf+"下滑找到");
            video1.append(appName);
            video1.setForegroundColor(context.getResources().getColor(contentColor));
            video1.append("开启");
            des.setText(video1.create());

            des2.setText(sd+"开启 点击并允许");
        }
    }

    /**
     * Accepts null so callers can pass a layout that has no arrow view.
     */
    private static void hideView(View contentView){
        if (contentView != null){
            contentView.setVisibility(View.GONE);
        }
    }
}
