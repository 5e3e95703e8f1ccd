/*
 * Stand-in for RxJava's RxJavaPlugins.onAssembly for streams: no assembly hook is set, so the stream
 * is returned as it is.
 */
package android.support.v4.ads;

public final class StreamHooks {

    public static <T> EventStream<T> applyHook(EventStream<T> stream) {
        return stream;
    }
}
