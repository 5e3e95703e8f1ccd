package android.support.v4.ads;

/**
 * The work behind an RxObservable: runs once per subscriber and reports through the emitter.
 */
public interface EmitterAction<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
