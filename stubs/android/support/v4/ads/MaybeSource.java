/*
 * Stand-in for RxJava's MaybeSource: a source of at most one value.
 */
package android.support.v4.ads;

public interface MaybeSource<T> {

    void subscribe(DownstreamObserver<? super T> observer);
}
