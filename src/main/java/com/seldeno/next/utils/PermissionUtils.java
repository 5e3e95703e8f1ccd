/*
 * Answers permission questions for drawing over other apps and for usage-stats access, asks the
 * launcher to pin a widget, and hands out the application context from the NextApplication
 * singleton. hasOverlayPermission picks one check by manufacturer and API level, and on one branch
 * it calls hasUsageStatsPermission with the application context. getState turns that answer into 1
 * or 0. The manufacturer and ROM tests come from DeviceUtils and RomUtils.
 */
package com.seldeno.next.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.ads.RomUtils;

import com.seldeno.commonutils.PrefsUtil;
import com.seldeno.next.application.NextApplication;
import com.xyz.event.EventInit;
import com.xyz.event.bean.event.EventInfo;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 相关权限统一管理
 */

public class PermissionUtils {

    public static void requestPermission(Activity activity, String action) {
    }

    /**
     * 判断是否有悬浮窗权限
     *
     * @param context
     */
    @SuppressLint("NewApi")
    public static boolean hasOverlayPermission(Context context) {
        // Any exception from the reflective calls below is caught at the end, and the method then
        // answers false.
        try {
            String ret = DeviceUtils.getManufacturer();
            // The manufacturer match is case-sensitive; for this manufacturer the helper's status
            // decides, with 0 meaning granted and any other value not.
            if ("vivo".equals(ret)) {
                int result = VivoPermissionUtils.getFloatWindowPermissionStatus(context);
                return result == 0;
            }

            // From API 23 the answer comes from Settings.canDrawOverlays, called by reflection, so
            // the later branches only run below API 23.
            if (Build.VERSION.SDK_INT >= 23) {
                Method method = Settings.class.getDeclaredMethod("canDrawOverlays", Context.class);
                final boolean canOverlay = (Boolean) method.invoke(null, context);

                return canOverlay;
            }

            // At exactly API 22 on this manufacturer, usage-stats access decides instead.
            if ("OPPO".equals(ret) && Build.VERSION.SDK_INT == 22) {
                return hasUsageStatsPermission(getAppContext());
            }

            // Covers API 19 to 22 for the remaining devices; below 19 the method ends with false.
            if (Build.VERSION.SDK_INT >= 19) {
                // 通过反射调用 AppOpsManager.checkOp 检查悬浮窗操作（op 24）
                Object object = context.getSystemService(Context.APP_OPS_SERVICE);
                if (object == null) {
                    return false;
                }
                Class localClass = object.getClass();
                Class[] arrayOfClass = new Class[3];
                arrayOfClass[0] = Integer.TYPE;
                arrayOfClass[1] = Integer.TYPE;
                arrayOfClass[2] = String.class;
                // getMethod throws NoSuchMethodException when checkOp is absent, and the catch
                // turns that into false.
                Method method = localClass.getMethod("checkOp", arrayOfClass);
                if (method == null) {
                    return false;
                }
                Object[] arrayOfObject1 = new Object[3];
                arrayOfObject1[0] = Integer.valueOf(24);
                // Outside an incoming binder call this is the app's own uid.
                arrayOfObject1[1] = Binder.getCallingUid();
                arrayOfObject1[2] = context.getPackageName();

                int m = ((Integer) method.invoke(object, arrayOfObject1)).intValue();
                // Only MODE_ALLOWED counts; ignored, errored or default modes give false.
                return m == AppOpsManager.MODE_ALLOWED;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        // At API 19 and below this reports access without checking.
        if (Build.VERSION.SDK_INT <= 19) {
            return true;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // An unknown package name throws NameNotFoundException, which is caught below and
            // gives false.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean checkSpecialPermission() {
        if (RomUtils.isHuaweiOrHonor()) {
            // When the first RomUtils check passes, permission is granted only on API 27 or 28. On
            // other levels, the second check decides.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                return true;
            }
        }

        // The second check grants on every API level.
        if (RomUtils.isVivo()) {
            return true;
        }


        // Any other ROM, and the first family outside API 27 and 28, gets false.
        return false;
    }

    public static String getPackageName2() {
        return getAppContext().getPackageName();
    }

    /**
     * Resolves through NextApplication.getInstance(), as getApplication does.
     */
    public static Context getAppContext() {
        return NextApplication.getInstance().getApplicationContext();
    }

    public static Application getApplication() {
        return NextApplication.getInstance();
    }

    /**
     * 1 while the app may draw over other apps, else 0.
     */
    public static int getState(Context context) {
        return hasOverlayPermission(context) ? 1 : 0;
    }

    /**
     * Asks the launcher to pin one of the app's widgets (API 26 and up, where the launcher
     * supports it) and sends the event named by from. Stores today's code under
     * request_add_widget first, so DateUtils.matchesTodayCode holds the request back until
     * tomorrow.
     */
    public static void showWidgetPermissionRequest(Activity activity, String from) {
        // The code is stored before any API or launcher check, so it is written even when no pin
        // request follows: below API 26, with no pin support, or with no providers.
        PrefsUtil.getInstance().putString("request_add_widget", DateUtils.formatDate(DateUtils.DATE_FORMAT) + "1");
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        if (appWidgetManager == null || !appWidgetManager.isRequestPinAppWidgetSupported()) {
            return;
        }
        // Only the first provider the package declares is offered for pinning.
        List<AppWidgetProviderInfo> providers = appWidgetManager.getInstalledProvidersForPackage(activity.getPackageName(), null);
        if (providers == null || providers.isEmpty()) {
            return;
        }
        // A true result means the launcher accepted the request, not that the user placed the
        // widget; the event is sent only then.
        if (appWidgetManager.requestPinAppWidget(providers.get(0).provider, null, null)) {
            EventInit.getInstance().getEventCar().send(EventInfo.genEvent(from));
        }
    }

}
