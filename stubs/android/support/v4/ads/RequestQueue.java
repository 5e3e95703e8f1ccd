/*
 * Stand-in for the request queue RequestQueueFactory builds: requests kept in a disk storage and
 * handed to a delivery; start() opens the storage.
 */
package android.support.v4.ads;

public class RequestQueue {
    private final DiskQueueStorage storage;
    private final RequestDelivery delivery;

    public RequestQueue(DiskQueueStorage storage, RequestDelivery delivery) {
        this.storage = storage;
        this.delivery = delivery;
    }

    public void start() {
        storage.open();
    }
}
