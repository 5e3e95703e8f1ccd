/*
 * Receives a Disposable on subscription, each item, and an error or completion signal.
 */
package android.support.v4.ads;

public interface RxObserver<T> {

    void onSubscribe(Disposable disposable);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
