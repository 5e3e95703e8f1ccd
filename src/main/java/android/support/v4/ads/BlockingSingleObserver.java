/*
 * Blocks a caller until a single-result stream finishes. It is a latch with a count of one that
 * onComplete releases, after which blockingGet returns the stored value or throws the stored
 * error. Disposal is kept in a volatile flag, so a dispose that happens before onSubscribe still
 * reaches the upstream once it arrives.
 */
package android.support.v4.ads;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSingleObserver<T> extends CountDownLatch implements RxObserver<T>, Disposable {
    Throwable error;

    T value;

    Disposable upstream;
    volatile boolean disposed;

    public BlockingSingleObserver() {
        super(1);
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        // The flag is checked after upstream is stored, so a dispose racing with subscription
        // disposes d either here or in dispose().
        if (disposed) {
            d.dispose();
        }
    }

    /**
     * Blocks until a terminal event arrives or the current thread is interrupted.
     * <p>Upon interruption, this method also disposes the upstream.</p>
     *
     * @return the observed value
     */
    public final T blockingGet() {
        // A count of zero means a terminal event already arrived, so the wait and the blocking
        // check are skipped.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        // The error is checked first, so when both fields are set the error is thrown and the
        // value is never returned.
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }
}
