/*
 * Shows toasts from any thread using the application context. Calls made off the main thread are
 * reposted to the main looper and re-enter the same overload, which then builds a new toast, keeps
 * it in the static field and shows it. Exceptions from building or showing are printed rather than
 * thrown.
 */
package com.seldeno.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.seldeno.next.application.BaseApplication;

public class ToastUtil {

    private static Toast toast = null;

    private static Toast makeToast(CharSequence message, int duration) {
        // A null message is replaced with the text "null" when the toast is created.
        toast = Toast.makeText(BaseApplication.getAppContext(), null == message ? "null" : message, duration);
        toast.setText(message);
        return toast;
    }

    /**
     * //LENGTH_SHORT　短时间显示Toast
     * //LENGTH_LONG　   长时间显示Toast
     */
    public static void showToast(final CharSequence msg, final int type) {
        // Callers on a worker thread get their toast posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg, type);
                }
            });
            return;
        }
        try {
            makeToast(msg, type).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final CharSequence msg) {
        // Callers on a worker thread get their toast posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        try {
            makeToast(msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resolves the string resource through the application context and delegates to the
     * short-duration overload.
     */
    public static void showToast(int resId) {
        showToast(BaseApplication.getAppContext().getString(resId));
    }
}
