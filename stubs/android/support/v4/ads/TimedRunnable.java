/*
 * Stand-in for the SDK's task with the time (in seconds) it was handed in.
 */
package android.support.v4.ads;

public abstract class TimedRunnable implements Runnable {
    protected int time;

    public void setTime(int time) {
        this.time = time;
    }
}
