/*
 * Stand-in for RxJava's TrampolineScheduler: RxJava's trampoline() scheduler.
 */
package android.support.v4.ads;

public final class TrampolineScheduler extends Scheduler {

    public TrampolineScheduler() {
        super(io.reactivex.schedulers.Schedulers.trampoline());
    }
}
