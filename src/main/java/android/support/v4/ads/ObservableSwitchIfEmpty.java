/*
 * Passes the source's items downstream and, when the source completes without emitting anything,
 * continues with a fallback source instead. subscribeActual wraps the downstream in one
 * SwitchIfEmptyObserver that serves first the source and then the fallback. Its switched flag and
 * its single disposable slot, which is the AtomicReference itself, carry state across that
 * handover.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSwitchIfEmpty<T> extends AbstractObservable<T, T> {
    final Subscribable<? extends T> fallback;

    public ObservableSwitchIfEmpty(Observable<T> source, Subscribable<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(RxObserver<? super T> t) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<T>(t, fallback);
        source.subscribe(parent);
    }

    /**
     * An onComplete from a source that emitted nothing does not reach downstream. It subscribes
     * this same observer to the fallback instead, and only the fallback's completion is passed on.
     */
    static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable> implements RxObserver<T>, Observer2<T>, Disposable {

        private static final long serialVersionUID = -1953724749712440952L;

        final RxObserver<? super T> downstream;

        Subscribable<? extends T> fallbackSource;

        boolean switched;

        SwitchIfEmptyObserver(RxObserver<? super T> actual, Subscribable<? extends T> fallback) {
            this.downstream = actual;
            this.fallbackSource = fallback;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // After the switch, downstream already holds this observer as its disposable, so the
            // fallback's subscription is stored but not announced again.
            if (DisposableHelper.setOnce(this, d) && !switched) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // A single value ends the stream at once: it is emitted and then followed by
            // completion.
            downstream.onNext(value);
            downstream.onComplete();
        }

        @Override
        public void onNext(T value) {
            switched = true;
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (switched) {
                downstream.onComplete();
            } else {
                switched = true;
                // Clears the source's finished disposable so that setOnce can accept the
                // fallback's one. The field is nulled to drop the reference. Example: the source
                // completes empty, and the fallback emits 1 and 2 and completes, so downstream
                // sees 1, 2, then a single completion.
                DisposableHelper.replace(this, null);
                Subscribable<? extends T> f = fallbackSource;
                fallbackSource = null;
                f.subscribe(this);
            }
        }
    }
}
