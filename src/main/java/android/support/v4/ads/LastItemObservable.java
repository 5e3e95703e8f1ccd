/*
 * Emits only the final item of its source. The inner observer overwrites one slot on each onNext,
 * and on completion forwards that item, if there is one, followed by onComplete. An error discards
 * the held item and passes straight through, and disposing clears the item and disposes upstream.
 */
package android.support.v4.ads;

public final class LastItemObservable<T> extends AbstractObservable<T, T> {

    public LastItemObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        source.subscribe(new LastItemObserver<>(observer));
    }

    static final class LastItemObserver<T> implements RxObserver<T>, Disposable {

        final RxObserver<? super T> downstream;
        T lastItem;

        Disposable upstream;

        LastItemObserver(RxObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            lastItem = null;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        @Override
        public void onError(Throwable e) {
            lastItem = null;
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            lastItem = t;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a subscription accepted by validate is stored and followed by handing this
            // observer downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        void emitLast() {
            T val = lastItem;
            // Null means no item arrived, so an empty source only completes; for items 1, 2, 3
            // only 3 is emitted.
            if (val != null) {
                lastItem = null;
                downstream.onNext(val);
            }
            downstream.onComplete();
        }
    }

}
