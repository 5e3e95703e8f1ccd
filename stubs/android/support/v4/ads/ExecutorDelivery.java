/*
 * Stand-in for the request queue's delivery through a RequestExecutor, as RequestQueueFactory
 * builds it.
 */
package android.support.v4.ads;

public class ExecutorDelivery implements RequestDelivery {
    private final RequestExecutor executor;

    public ExecutorDelivery(RequestExecutor executor) {
        this.executor = executor;
    }
}
