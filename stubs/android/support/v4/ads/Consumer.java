/*
 * Stand-in for RxJava's Consumer under the name the moved Rx code uses; it is RxJava's own Consumer.
 */
package android.support.v4.ads;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
