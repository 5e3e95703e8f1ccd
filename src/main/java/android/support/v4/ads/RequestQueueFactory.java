package android.support.v4.ads;

import android.content.Context;

import java.io.File;

public class RequestQueueFactory {

    /**
     * Equivalent to passing a null executor, which selects DefaultRequestExecutor.
     */
    public static RequestQueue create(Context context) {
        return create(context, (RequestExecutor) null);
    }

    /**
     * Creates a request queue that delivers through the given executor.
     *
     * @param executor the executor to use, or null for the default one.
     * @return An request queue instance of {@link RequestQueue}.
     */
    public static RequestQueue create(Context context, RequestExecutor executor) {
        //If the executor is null, we will use the default executor.
        if (executor == null)
            executor = new DefaultRequestExecutor();
        return create(context, new ExecutorDelivery(executor));
    }

    /**
     * Creates a new request queue stored in the "reqQueue" directory,
     * using a given {@link RequestDelivery}.
     *
     * @param context the context to use for creating cache dir
     * @return A started {@link RequestQueue} instance.
     */
    private static RequestQueue create(Context context, RequestDelivery delivery) {
        // Every queue from this factory uses the same "reqQueue" directory under the context's
        // cache dir.
        File cacheDir = new File(context.getCacheDir(), "reqQueue");
        RequestQueue queue = new RequestQueue(new DiskQueueStorage(cacheDir), delivery);
        // Started here, so callers receive a running queue.
        queue.start();
        return queue;
    }

}
