/*
 * Stand-in for RxJava's BlockingHelper: refuses a blocking wait on a thread that must not block, by
 * RxJava's rules.
 */
package android.support.v4.ads;

public final class BlockingHelper {

    public static void verifyNonBlocking() {
        io.reactivex.internal.util.BlockingHelper.verifyNonBlocking();
    }
}
