/*
 * Stand-in for RxJava's Completable as FlowableWrapper extends it: a source that only completes or
 * fails.
 */
package android.support.v4.ads;

public abstract class CompletionSource {

    protected abstract void subscribeActual(CompletionObserver observer);
}
