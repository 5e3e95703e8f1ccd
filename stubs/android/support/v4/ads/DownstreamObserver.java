/*
 * Stand-in for RxJava's MaybeObserver, with the callbacks ObservableMergeWith gives it.
 */
package android.support.v4.ads;

public interface DownstreamObserver<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);

    void onComplete();
}
