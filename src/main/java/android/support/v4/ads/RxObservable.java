package android.support.v4.ads;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Builds RxJava observables from the app's EmitterAction.
 */
public final class RxObservable {

    private RxObservable() {
    }

    public static <T> Observable<T> create(final EmitterAction<T> action) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                action.subscribe(new Emitter<T>() {
                    @Override
                    public void onNext(T value) {
                        emitter.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public boolean tryOnError(Throwable t) {
                        return emitter.tryOnError(t);
                    }
                });
            }
        });
    }
}
