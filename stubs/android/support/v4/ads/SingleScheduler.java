/*
 * Stand-in for RxJava's SingleScheduler: RxJava's single() scheduler.
 */
package android.support.v4.ads;

public final class SingleScheduler extends Scheduler {

    public SingleScheduler() {
        super(io.reactivex.schedulers.Schedulers.single());
    }
}
