/*
 * Stand-in for the Reactive Streams Publisher as FlowableWrapper subscribes to it.
 */
package android.support.v4.ads;

public interface StreamSource<T> {

    void subscribe(RxObserver<? super T> observer);
}
