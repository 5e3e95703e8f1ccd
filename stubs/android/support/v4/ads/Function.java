/*
 * Stand-in for RxJava's Function under the name the moved Rx code uses; it is RxJava's own Function.
 */
package android.support.v4.ads;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
