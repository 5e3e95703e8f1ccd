/*
 * Stand-in for RxJava's EmptyDisposable: ends an observer with an error before anything was
 * subscribed.
 */
package android.support.v4.ads;

public enum ErrorEmitter implements Disposable {
    INSTANCE;

    public static void error(Throwable e, RxObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
