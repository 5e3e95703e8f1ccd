package com.seldeno.next.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 日志工具类
 */

public class LogUtils {

    /**
     * Logging is off by default. Every log method returns without writing until this is set to
     * true.
     */
    public static boolean logEnabled;

    public static boolean fileLogEnabled;

    static {
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() //
                + "/XYZLog" + ".txt");
    }

    /**
     * @param tag 类名
     * @param log 日志内容
     */
    public static void logError(String tag, String log) {
        if (!logEnabled) {
            return;
        }
        // The tag and message go only to Logcat.
        Log.e(tag, log);
    }

    /**
     * @param tag 类名
     * @param log 日志内容
     */
    public static void logWarn(String tag, String log) {
        if (!logEnabled) {
            return;
        }
        Log.w(tag, log);
    }

    /**
     * @param tag 类名
     * @param log 日志内容
     */
    public static void logDebug(String tag, String log) {
        if (!logEnabled) {
            return;
        }
        Log.d(tag, log);
    }

    /**
     * @param tag 类名
     * @param log 日志内容
     */
    public static void logInfo(String tag, String log) {
        if (!logEnabled) {
            return;
        }
        Log.i(tag, log);
    }


}
