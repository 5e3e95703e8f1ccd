package com.seldeno.next.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * vivo keeps its own draw-over-other-apps switch in its permission manager, which answers through
 * a content provider (older systems through the i-manager one).
 */
public class VivoPermissionUtils {
    private static final String PERMISSION_MANAGER_URI = "content://com.vivo.permissionmanager.provider.permission/float_window_apps";
    private static final String SECURE_URI = "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp";

    /**
     * 0 when the app may draw over other apps, anything else when not. Where neither provider
     * answers, the platform's own check decides.
     */
    public static int getFloatWindowPermissionStatus(Context context) {
        int status = queryMode(context, PERMISSION_MANAGER_URI, "currentmode");
        if (status == -1) {
            status = queryMode(context, SECURE_URI, "currentlmode");
        }
        if (status == -1) {
            if (Build.VERSION.SDK_INT >= 23) {
                status = Settings.canDrawOverlays(context) ? 0 : 1;
            } else {
                status = 1;
            }
        }
        return status;
    }

    /**
     * The mode stored for this package, or -1 when the provider is missing or has no row for it.
     */
    private static int queryMode(Context context, String uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(uri), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getInt(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }
}
