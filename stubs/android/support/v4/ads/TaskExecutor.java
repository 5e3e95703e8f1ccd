/*
 * Stand-in for the TopOn (AnyThink) SDK's executor of splash tasks: one background thread, and the
 * SDK's context.
 */
package android.support.v4.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public Context getContext() {
        return SdkContext.getInstance().getContext();
    }
}
