package com.seldeno.next.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * App-op checks for this app, by op number, through the hidden AppOpsManager.checkOpNoThrow(int,
 * int, String). The result is an AppOpsManager mode: 0 (MODE_ALLOWED) means granted.
 */
public class AppOpsUtils {
    /**
     * AppOpsManager.OP_SYSTEM_ALERT_WINDOW: drawing over other apps.
     */
    public static final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * The mode of the draw-over-other-apps op.
     */
    public static int checkOp(Context context) {
        return checkOp(context, OP_SYSTEM_ALERT_WINDOW);
    }

    /**
     * The mode of the given op; MODE_ERRORED when the op cannot be read.
     */
    public static int checkOp(Context context, int op) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            return (Integer) method.invoke(appOpsManager, op, Process.myUid(), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AppOpsManager.MODE_ERRORED;
    }
}
