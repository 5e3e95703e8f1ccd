/*
 * Stand-in for RxJava's Exceptions: rethrows the errors no operator may swallow, by RxJava's rules.
 */
package android.support.v4.ads;

public final class Exceptions {

    public static void throwIfFatal(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
