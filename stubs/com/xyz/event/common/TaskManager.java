/*
 * Stand-in for the analytics SDK's TaskManager: runs each Worker, in turn, on one background
 * thread.
 */
package com.xyz.event.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private static TaskManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskManager() {
    }

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    public void run(final Worker worker) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                worker.work();
            }
        });
    }
}
