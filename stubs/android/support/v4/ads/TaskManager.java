/*
 * Stand-in for the TopOn (AnyThink) SDK's worker for tracking tasks: one background thread that
 * runs them in order.
 */
package android.support.v4.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private static final TaskManager instance = new TaskManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskManager getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
