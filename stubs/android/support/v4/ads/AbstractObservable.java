/*
 * Stand-in for RxJava's AbstractObservableWithUpstream: an Observable built on one upstream source.
 */
package android.support.v4.ads;

public abstract class AbstractObservable<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    protected AbstractObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
