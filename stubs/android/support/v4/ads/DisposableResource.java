/*
 * Stand-in for RxJava's Disposable as the completion-only side (FlowableWrapper) names it: a resource
 * that can be disposed.
 */
package android.support.v4.ads;

public interface DisposableResource extends io.reactivex.disposables.Disposable {
}
