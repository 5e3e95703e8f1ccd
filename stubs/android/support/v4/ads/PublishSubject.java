/*
 * Stand-in for RxJava's PublishSubject as ObservableSelector uses it: an Observable that is also an
 * observer and passes each signal to those subscribed at that moment.
 */
package android.support.v4.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PublishSubject<T> extends Observable<T> implements RxObserver<T> {
    final CopyOnWriteArrayList<RxObserver<? super T>> observers = new CopyOnWriteArrayList<>();

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    @Override
    protected void subscribeActual(final RxObserver<? super T> observer) {
        observers.add(observer);
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return !observers.contains(observer);
            }
        });
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        for (RxObserver<? super T> observer : observers) {
            observer.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        for (RxObserver<? super T> observer : observers) {
            observer.onError(e);
        }
        observers.clear();
    }

    @Override
    public void onComplete() {
        for (RxObserver<? super T> observer : observers) {
            observer.onComplete();
        }
        observers.clear();
    }
}
