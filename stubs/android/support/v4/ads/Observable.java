/*
 * Stand-in for RxJava's Observable as the moved operators extend it: subscribe hands the observer to
 * subscribeActual, and bufferSize is RxJava's.
 */
package android.support.v4.ads;

public abstract class Observable<T> implements ObservableSource<T> {

    public static int bufferSize() {
        return io.reactivex.Observable.bufferSize();
    }

    @Override
    public final void subscribe(RxObserver<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(RxObserver<? super T> observer);
}
