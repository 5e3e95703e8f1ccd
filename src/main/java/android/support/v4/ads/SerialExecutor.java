/*
 * Provides one lazily created, process-wide executor backed by a single thread, so tasks run one
 * at a time in submission order. Plain Runnables are wrapped in a SerialTask stamped with the
 * submit time before being queued.
 */
package android.support.v4.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another on a single background thread.
 */
public final class SerialExecutor {

    private ExecutorService executor = null;

    protected SerialExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    private static SerialExecutor instance;

    /**
     * @return the SerialExecutor instance.
     */
    public static synchronized SerialExecutor getInstance() {
        // getInstance is synchronized, so concurrent first calls still create only one instance
        // and one thread.
        if (instance == null) {
            instance = new SerialExecutor();
        }
        return instance;
    }

    /**
     * executes the runnable
     *
     * @param runnable
     */
    public final void execute(TimedRunnable runnable) {
        executor.execute(runnable);
    }

    public final void execute(Runnable r) {
        TimedRunnable runnable = new SerialTask(this, r);
        // Milliseconds are divided down to whole seconds since the epoch and then narrowed to int
        // for setTime.
        long time = System.currentTimeMillis() / 1000;
        int thisTime = Long.valueOf(time).intValue();
        runnable.setTime(thisTime);
        execute(runnable);
    }
}
