package android.support.v4.ads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's background work runs on.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * RxJava's io scheduler, for blocking work such as network reads and processes.
     */
    public static Scheduler background() {
        return Schedulers.io();
    }
}
