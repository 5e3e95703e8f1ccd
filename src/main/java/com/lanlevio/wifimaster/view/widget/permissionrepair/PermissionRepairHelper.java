package com.lanlevio.wifimaster.view.widget.permissionrepair;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.ads.RomUtils;

import androidx.core.app.NotificationManagerCompat;

import com.seldeno.next.utils.AppOpsUtils;
import com.seldeno.next.utils.PermissionUtils;

/**
 * The five permissions of the repair screen: 1 background pop-up, 2 drawing over other apps, 3
 * usage access, 4 notifications, 5 notification access (NotificationListener). Their checks, the
 * settings page of each, and the guide shown over that page.
 */
public class PermissionRepairHelper {
    /**
     * MIUI's "start in background / show pop-up windows while running in background" op.
     */
    private static final int OP_MIUI_BACKGROUND_START_ACTIVITY = 10021;

    private static int lastRequestCode = 0x200;

    public static boolean isAllPermissionsGranted(Context context) {
        return hasBackgroundPermission(context)
                && hasFloatingPermission(context)
                && hasUsageAccessPermission(context)
                && hasNoticePermission(context)
                && hasRightToUsePermission(context);
    }

    /**
     * Only MIUI keeps this switch as an app op; elsewhere there is nothing to read, so it counts
     * as granted.
     */
    public static boolean hasBackgroundPermission(Context context) {
        if (RomUtils.isXiaomiOrRedmi()) {
            return AppOpsUtils.checkOp(context, OP_MIUI_BACKGROUND_START_ACTIVITY) == AppOpsManager.MODE_ALLOWED;
        }
        return true;
    }

    public static boolean hasFloatingPermission(Context context) {
        return PermissionUtils.hasOverlayPermission(context);
    }

    public static boolean hasUsageAccessPermission(Context context) {
        return PermissionUtils.hasUsageStatsPermission(context);
    }

    public static boolean hasNoticePermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Notification access: the user has enabled one of this app's listeners (NotificationListener).
     */
    public static boolean hasRightToUsePermission(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * A new code for each trip to a settings page, kept within the 16 bits FragmentActivity
     * accepts.
     */
    public static int generateRequestCode() {
        lastRequestCode = lastRequestCode >= 0xffff ? 0x200 : lastRequestCode + 1;
        return lastRequestCode;
    }

    /**
     * The app's own permission page: MIUI's permission editor, elsewhere the app's details page.
     */
    public static Intent getSettingsIntent() {
        String packageName = PermissionUtils.getAppContext().getPackageName();
        if (RomUtils.isXiaomiOrRedmi()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", packageName);
            return intent;
        }
        return appDetailsIntent(packageName);
    }

    /**
     * Starts the page; when it cannot be started, the app's details page, then the settings app.
     */
    public static void openSettings(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                activity.startActivity(appDetailsIntent(activity.getPackageName()));
            } catch (Exception e2) {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        }
    }

    /**
     * The app's own permission page (getSettingsIntent), where the background pop-up switch is.
     */
    public static void openSettingsPage(Activity activity, int requestCode) {
        startForResult(activity, getSettingsIntent(), requestCode);
    }

    public static void openFloatingSettings(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            startForResult(activity, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), requestCode);
        } else {
            startForResult(activity, getSettingsIntent(), requestCode);
        }
    }

    public static void openUsageAccessSettings(Activity activity, int requestCode) {
        startForResult(activity, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }

    public static void openNoticeSettings(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            startForResult(activity, intent, requestCode);
        } else {
            startForResult(activity, appDetailsIntent(activity.getPackageName()), requestCode);
        }
    }

    public static void openRightToUseSettings(Activity activity, int requestCode) {
        startForResult(activity, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), requestCode);
    }

    /**
     * vivo's permission manager page for this app, which holds its pop-up and floating window
     * switches.
     */
    public static void openVivoSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
        intent.putExtra("packagename", activity.getPackageName());
        openSettings(activity, intent);
    }

    /**
     * How long to wait before acting over a settings page just opened. An app that may draw over
     * other apps may start activities from the background, so it can wait for the page to come
     * up; without that grant there is no wait, the app being still in front.
     */
    public static long getDelay(boolean canDrawOverlays) {
        return canDrawOverlays ? 500L : 0L;
    }

    /**
     * Starts the guide over the settings page just opened, after getDelay for curState
     * (PermissionUtils.getState: 1 = may draw over other apps). lastState is not read; the
     * callers pass 0.
     */
    public static void launch(final Context context, final Intent guide, int lastState, int curState) {
        if (!(context instanceof Activity)) {
            guide.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        long delay = getDelay(curState == 1);
        if (delay == 0) {
            context.startActivity(guide);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startActivity(guide);
            }
        }, delay);
    }

    private static Intent appDetailsIntent(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            openSettings(activity, appDetailsIntent(activity.getPackageName()));
        }
    }
}
