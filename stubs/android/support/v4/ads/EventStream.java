/*
 * Stand-in for RxJava's Flowable as FlowableWrapper returns it: a stream that can be subscribed to.
 */
package android.support.v4.ads;

public abstract class EventStream<T> implements StreamSource<T> {
}
