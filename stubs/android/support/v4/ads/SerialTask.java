/*
 * Stand-in for the SDK's task of a SerialExecutor: runs the runnable it wraps.
 */
package android.support.v4.ads;

public class SerialTask extends TimedRunnable {
    private final Runnable runnable;

    public SerialTask(SerialExecutor executor, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
