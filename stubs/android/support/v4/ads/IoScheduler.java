/*
 * Stand-in for RxJava's IoScheduler: RxJava's io() scheduler.
 */
package android.support.v4.ads;

public final class IoScheduler extends Scheduler {

    public IoScheduler() {
        super(io.reactivex.schedulers.Schedulers.io());
    }
}
