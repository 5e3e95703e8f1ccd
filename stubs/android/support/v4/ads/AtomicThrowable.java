/*
 * Stand-in for RxJava's AtomicThrowable: collects errors until terminate hands them over once, by
 * RxJava's ExceptionHelper.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 1L;

    public boolean addThrowable(Throwable t) {
        return io.reactivex.internal.util.ExceptionHelper.addThrowable(this, t);
    }

    public Throwable terminate() {
        return io.reactivex.internal.util.ExceptionHelper.terminate(this);
    }
}
