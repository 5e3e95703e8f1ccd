/*
 * Runnable whose run just calls execute; onProgress does nothing.
 */
package android.support.v4.ads;

public abstract class RunnableTask implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public abstract void execute();

    final void onProgress(int i) {
    }
}
