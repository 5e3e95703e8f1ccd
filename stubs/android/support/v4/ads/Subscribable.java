/*
 * Stand-in for RxJava's fallback source of ObservableSwitchIfEmpty: items or one value, then the end.
 */
package android.support.v4.ads;

public interface Subscribable<T> {

    void subscribe(Observer2<? super T> observer);
}
