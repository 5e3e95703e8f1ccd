/*
 * Stand-in for RxJava's Action under the name the moved Rx code uses; it is RxJava's own Action.
 */
package android.support.v4.ads;

public interface Action extends io.reactivex.functions.Action {
}
