/*
 * Stand-in for RxJava's FuseToFlowable: a source that can also be had as a stream.
 */
package android.support.v4.ads;

public interface ReactiveSource<T> {

    EventStream<T> toStream();
}
