package android.support.v4.ads;

/**
 * What an EmitterAction feeds: values, then one completion or one error. RxObservable.create backs
 * it with RxJava's ObservableEmitter.
 */
public interface Emitter<T> extends io.reactivex.Emitter<T> {
    /**
     * Signals the error unless the stream has already ended or been disposed. Returns whether it
     * was delivered.
     */
    boolean tryOnError(Throwable t);
}
