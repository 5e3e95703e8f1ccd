/*
 * Stand-in for RxJava's Scheduler as the moved operators use it: its clock, that of the RxJava
 * scheduler it stands for.
 */
package android.support.v4.ads;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    private final io.reactivex.Scheduler scheduler;

    Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
