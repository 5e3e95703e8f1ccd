/*
 * Stand-in for RxJava's Disposable under the name the moved Rx operators use; it is RxJava's own
 * Disposable, so either side can take it.
 */
package android.support.v4.ads;

public interface Disposable extends DisposableResource {
}
