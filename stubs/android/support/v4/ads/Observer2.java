/*
 * Stand-in for RxJava's observer of a source that may end with one value (MaybeObserver joined with
 * Observer): that value is, unless overridden, one item followed by completion.
 */
package android.support.v4.ads;

public interface Observer2<T> extends RxObserver<T> {

    default void onSuccess(T value) {
        onNext(value);
        onComplete();
    }
}
