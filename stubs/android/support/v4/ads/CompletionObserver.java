/*
 * Stand-in for RxJava's CompletableObserver: hears only of completion or an error.
 */
package android.support.v4.ads;

public interface CompletionObserver {

    void onSubscribe(DisposableResource d);

    void onComplete();

    void onError(Throwable e);
}
