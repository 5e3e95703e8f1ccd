/*
 * Stand-in for RxJava's RxJavaPlugins as the moved operators and Schedulers use it: schedulers made
 * from their callables, no scheduler hooks, and errors to RxJava's global error handler.
 */
package android.support.v4.ads;

import java.util.concurrent.Callable;

public final class RxJavaPlugins {

    public static Scheduler setInitSingleSchedulerHandler(Callable<Scheduler> scheduler) {
        return call(scheduler);
    }

    public static Scheduler setInitIoSchedulerHandler(Callable<Scheduler> scheduler) {
        return call(scheduler);
    }

    public static Scheduler setInitComputationSchedulerHandler(Callable<Scheduler> scheduler) {
        return call(scheduler);
    }

    public static Scheduler setInitTrampolineSchedulerHandler(Callable<Scheduler> scheduler) {
        return call(scheduler);
    }

    public static Scheduler onIoScheduler(Scheduler scheduler) {
        return scheduler;
    }

    public static Scheduler onComputationScheduler(Scheduler scheduler) {
        return scheduler;
    }

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    private static Scheduler call(Callable<Scheduler> scheduler) {
        try {
            return scheduler.call();
        } catch (Exception e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
