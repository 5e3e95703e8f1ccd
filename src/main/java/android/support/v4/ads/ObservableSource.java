/*
 * Anything an RxObserver can subscribe to for items of type T.
 */
package android.support.v4.ads;

public interface ObservableSource<T> {
    void subscribe(RxObserver<? super T> observer);
}
