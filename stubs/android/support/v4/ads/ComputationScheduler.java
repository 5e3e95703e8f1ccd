/*
 * Stand-in for RxJava's ComputationScheduler: RxJava's computation() scheduler.
 */
package android.support.v4.ads;

public final class ComputationScheduler extends Scheduler {

    public ComputationScheduler() {
        super(io.reactivex.schedulers.Schedulers.computation());
    }
}
