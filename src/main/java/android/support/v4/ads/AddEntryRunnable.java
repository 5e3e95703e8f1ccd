/*
 * Defers adding one connection entry to the shared static connection list until run is invoked;
 * the manager argument is never stored.
 */
package android.support.v4.ads;

class AddEntryRunnable implements Runnable {

    final ConnectionManager.Entry entry;

    AddEntryRunnable(ConnectionManager manager,ConnectionManager.Entry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        ConnectionManager.connections.add(entry);
    }
}
