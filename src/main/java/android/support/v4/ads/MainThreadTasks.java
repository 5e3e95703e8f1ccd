package android.support.v4.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed work on the main thread; one Handler, so a posted task can be taken back.
 */
public class MainThreadTasks {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
