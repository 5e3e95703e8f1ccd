/*
 * Stand-in for RxJava's ExceptionHelper: a throwable as an unchecked exception to throw, by RxJava's
 * rules.
 */
package android.support.v4.ads;

public final class ExceptionHelper {

    public static RuntimeException wrapOrThrow(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
