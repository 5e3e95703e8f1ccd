/*
 * Stand-in for RxJava's RxJavaPlugins as LambdaObserver names it: errors that can reach no consumer
 * go to RxJava's global error handler.
 */
package android.support.v4.ads;

public final class ObservablePlugins {

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
