/*
 * Sets up the shared schedulers once in the static initializer: IO and COMPUTATION keep the
 * Scheduler returned when holder callables are passed to RxJavaPlugins, SINGLE comes from
 * SchedulerFactory, and the single and trampoline callables are passed with no result kept. Each
 * holder builds its scheduler only when its class is first loaded, which happens when its callable
 * first runs. io and computation pass the stored scheduler through RxJavaPlugins hooks on every
 * call, while single returns its field unchanged.
 */
package android.support.v4.ads;

import java.util.concurrent.Callable;

public final class Schedulers {
    static final Scheduler IO;
    static final Scheduler COMPUTATION;
    static final Scheduler SINGLE;


    static {
        RxJavaPlugins.setInitSingleSchedulerHandler(new SingleCallable());
        IO = RxJavaPlugins.setInitIoSchedulerHandler(new IoCallable());
        COMPUTATION = RxJavaPlugins.setInitComputationSchedulerHandler(new ComputationCallable());
        SINGLE = SchedulerFactory.single();
        RxJavaPlugins.setInitTrampolineSchedulerHandler(new TrampolineCallable());
    }

    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(IO);
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    public static Scheduler single() {
        return SINGLE;
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when call first touches this
     * class, and class-initialization locking yields exactly one instance.
     */
    static final class SingleHolder {
        static final Scheduler INSTANCE = new SingleScheduler();
    }

    static final class IoHolder {
        static final Scheduler INSTANCE = new IoScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler INSTANCE = new ComputationScheduler();
    }

    static final class TrampolineHolder {
        static final Scheduler INSTANCE = new TrampolineScheduler();
    }

    static final class SingleCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.INSTANCE;
        }
    }

    static final class IoCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return IoHolder.INSTANCE;
        }
    }

    static final class ComputationCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.INSTANCE;
        }
    }

    static final class TrampolineCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.INSTANCE;
        }
    }
}
