/*
 * Sends an analytics event the first time each permission is reported, then stores a boolean flag
 * under that permission's key with SpHelper so every later call returns early. The three methods
 * taking a Context check the permission with AndPermission first and send nothing until it is
 * granted, leaving the flag unset so a later call checks again. The other five check no permission
 * and send on their first call whatever the device state, so calling them is what signals the
 * grant. Every report sends the event, logs it, and only then stores the flag.
 */
package android.support.v4.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.seldeno.next.application.ApplicationHolder;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.PermissionUtils;
import com.seldeno.next.utils.SpHelper;
import com.xyz.event.EventInit;
import com.xyz.event.bean.event.EventInfo;
import com.yanzhenjie.permission.AndPermission;

/**
 * 权限上报类
 */
public class PermissionEventReporter {
    /**
     * Each key holds a boolean that is true once its event has been sent; removing the stored
     * value lets that event be sent again.
     */
    private static final String KEY_PERMISSION_ACCESS_FINE_LOCATION = "sp_permission_access_fine_location";
    private static final String KEY_PERMISSION_READ_PHONE_STATE = "sp_permission_read_phone_state";
    private static final String KEY_PERMISSION_READ_WRITE_STATUS = "sp_permission_read_write_status";
    private static final String KEY_PERMISSION_SHOW_ON_TOP_OF_OTHER_APPLICATIONS = "sp_permission_show_on_top_of_other_applications";
    private static final String KEY_PERMISSION_USAGE_ACCESS = "sp_permission_usage_access";
    private static final String KEY_PERMISSION_BACKGROUND_POP_UP = "sp_permission_background_pop_up";
    private static final String KEY_PERMISSION_NOTICE_BAR = "sp_permission_notice_bar";
    private static final String KEY_PERMISSION_RIGHT_TO_USE_NOTICE = "sp_permission_right_to_use_notice";

    /**
     * 获取精准位置权限
     */
    public static void reportFineLocationPermission(Context context) {
        // A null Context falls back to the application Context so the permission check can still
        // run.
        if (context == null) {
            context = ApplicationHolder.getContext();
        }

        // The stored flag is read before the permission, so an already-reported permission needs
        // no permission lookup.
        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_ACCESS_FINE_LOCATION, false);
        if (hasReport) {
            return;
        }

        // Both fine and coarse location must be granted; holding only coarse sends nothing and
        // leaves the flag false.
        boolean hasPermission = AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!hasPermission) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_access_fine_location"));
        LogUtils.logDebug("EventReport", "app_power_permission_access_fine_location");
        // The flag is written after sending, so if send throws the flag stays false and the next
        // call tries again.
        SpHelper.putBoolean(KEY_PERMISSION_ACCESS_FINE_LOCATION, true);
    }

    /**
     * 获取电话状态权限
     */
    public static void reportReadPhoneStatePermission(Context context) {
        if (context == null) {
            context = ApplicationHolder.getContext();
        }

        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_READ_PHONE_STATE, false);
        if (hasReport) {
            return;
        }

        boolean hasPermission = AndPermission.hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
        if (!hasPermission) {
            return;
        }

        // A second check, through ContextCompat with PermissionUtils' application context rather
        // than the passed Context; the event is sent and the flag set only if this one also
        // reports granted.
        int checkSelfPermissionResult = ContextCompat.checkSelfPermission(PermissionUtils.getAppContext(), Manifest.permission.READ_PHONE_STATE);
        if (checkSelfPermissionResult == PackageManager.PERMISSION_GRANTED) {
            EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_read_phone_state"));
            LogUtils.logDebug("EventReport", "app_power_permission_read_phone_state");
            SpHelper.putBoolean(KEY_PERMISSION_READ_PHONE_STATE, true);
        }
    }

    /**
     * 读取写入SD权限
     */
    public static void reportReadWriteStoragePermission(Context context) {
        if (context == null) {
            context = ApplicationHolder.getContext();
        }

        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_READ_WRITE_STATUS, false);
        if (hasReport) {
            return;
        }

        // Read and write storage must both be granted; with only one, nothing is sent and the flag
        // stays false.
        boolean hasPermission = AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasPermission) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_read_write_status"));
        LogUtils.logDebug("EventReport", "app_power_permission_read_write_status");
        SpHelper.putBoolean(KEY_PERMISSION_READ_WRITE_STATUS, true);
    }

    /**
     * 获取悬浮窗权限
     */
    public static void reportOverlayPermission() {
        // No permission check precedes the send, so the first call reports the event whatever the
        // overlay state.
        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_SHOW_ON_TOP_OF_OTHER_APPLICATIONS, false);
        if (hasReport) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_show_on_top_of_other_applications"));
        LogUtils.logDebug("EventReport", "app_power_permission_show_on_top_of_other_applications");
        SpHelper.putBoolean(KEY_PERMISSION_SHOW_ON_TOP_OF_OTHER_APPLICATIONS, true);
    }

    /**
     * 获取使用情况权限
     */
    public static void reportUsageAccessPermission() {
        // Like the overlay report, this has no permission check; only the stored flag stops a
        // repeat.
        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_USAGE_ACCESS, false);
        if (hasReport) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_usage_access"));
        LogUtils.logDebug("EventReport", "app_power_permission_usage_access");
        SpHelper.putBoolean(KEY_PERMISSION_USAGE_ACCESS, true);
    }

    /**
     * 允许后台弹出界面权限
     */
    public static void reportBackgroundPopUpPermission() {
        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_BACKGROUND_POP_UP, false);
        if (hasReport) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_background_pop_up"));
        LogUtils.logDebug("EventReport", "app_power_permission_background_pop_up");
        SpHelper.putBoolean(KEY_PERMISSION_BACKGROUND_POP_UP, true);
    }

    /**
     * 权限-通知栏
     */
    public static void reportNoticeBarPermission() {
        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_NOTICE_BAR, false);
        if (hasReport) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_notice_bar"));
        LogUtils.logDebug("EventReport", "app_power_permission_notice_bar");
        SpHelper.putBoolean(KEY_PERMISSION_NOTICE_BAR, true);
    }

    /**
     * 权限-使用权
     */
    public static void reportRightToUseNoticePermission() {
        // Same one-shot pattern: a second call finds the flag true and returns before sending.
        boolean hasReport = SpHelper.getBoolean(KEY_PERMISSION_RIGHT_TO_USE_NOTICE, false);
        if (hasReport) {
            return;
        }

        EventInit.getInstance().getEventCar().send(EventInfo.genEvent("app_power_permission_right_to_use_notice"));
        LogUtils.logDebug("EventReport", "app_power_permission_right_to_use_notice");
        SpHelper.putBoolean(KEY_PERMISSION_RIGHT_TO_USE_NOTICE, true);
    }
}
