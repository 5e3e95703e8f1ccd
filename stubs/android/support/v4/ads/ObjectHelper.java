/*
 * Stand-in for RxJava's ObjectHelper: the null check with a message.
 */
package android.support.v4.ads;

public final class ObjectHelper {

    public static <T> T requireNonNull(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
