package android.support.v4.ads;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs the upstream in the background and delivers its results on the main thread.
 */
public class RxTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
    }
}
