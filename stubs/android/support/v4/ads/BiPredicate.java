/*
 * Stand-in for RxJava's BiPredicate under the name the moved Rx code uses; it is RxJava's own
 * BiPredicate.
 */
package android.support.v4.ads;

public interface BiPredicate<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
}
