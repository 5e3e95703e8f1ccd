/*
 * Stand-in for RxJava's scheduler creation as Schedulers uses it: the single-thread scheduler.
 */
package android.support.v4.ads;

public final class SchedulerFactory {

    public static Scheduler single() {
        return new SingleScheduler();
    }
}
