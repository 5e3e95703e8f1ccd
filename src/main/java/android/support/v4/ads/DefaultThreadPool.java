/*
 * Builds a small executor whose threads come from a NamedThreadFactory given the name "default".
 */
package android.support.v4.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultThreadPool {

    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    public static ExecutorService create() {
        final int coreSize = 1;
        final int maxSize = 2;
        final long keepAlive = 30;

        // Because the LinkedBlockingQueue is unbounded, tasks beyond the single core thread wait
        // in the queue instead of starting a second thread.
        ThreadPoolExecutor exec = new ThreadPoolExecutor(
                /*coreThreads*/coreSize,
                /*maxThreads*/maxSize,
                /*keepAliveTime*/keepAlive,
                /*keepAliveUnit*/KEEP_ALIVE_UNIT,
                /*workingQueue*/new LinkedBlockingQueue<Runnable>(),
                /*threadFactory*/new NamedThreadFactory("default"));
        // Lets even the core thread end after 30 idle seconds, so an idle pool holds no threads.
        exec.allowCoreThreadTimeOut(true);
        return exec;
    }
}
