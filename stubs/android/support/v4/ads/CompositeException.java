/*
 * Stand-in for RxJava's CompositeException: several errors reported as one, gathered by RxJava's
 * own CompositeException (the cause).
 */
package android.support.v4.ads;

public final class CompositeException extends RuntimeException {

    public CompositeException(Throwable... errors) {
        super(new io.reactivex.exceptions.CompositeException(errors));
    }
}
