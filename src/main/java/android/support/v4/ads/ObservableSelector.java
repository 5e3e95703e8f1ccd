/*
 * Runs a selector function on a PublishSubject that stands in for the source, and passes whatever
 * the selector's returned source emits to the subscriber. Each subscription gets its own subject.
 * The result observer subscribes to the selector's source before the real source is subscribed, so
 * no item reaches the subject before something listens. Disposing the result side also disposes
 * the source subscription held in the same atomic reference.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSelector<T, R> extends AbstractObservable<T, R> {

    final Function<? super Observable<T>, ? extends ObservableSource<R>> selector;

    public ObservableSelector(ObservableSource<T> source, Function<? super Observable<T>, ? extends ObservableSource<R>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    protected void subscribeActual(RxObserver<? super R> s) {

        PublishSubject<T> publishSubject = PublishSubject.create();

        ObservableSource<R> target;

        try {
            // A throwing selector or a null result goes to the subscriber as an error and the
            // source is never subscribed; fatal errors are rethrown by throwIfFatal.
            target = selector.apply(publishSubject);
            ObjectHelper.requireNonNull(target, "The selector returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorEmitter.error(e, s);
            return;
        }

        ResultObserver<T, R> resultObserver = new ResultObserver<>(s);
        target.subscribe(resultObserver);

        source.subscribe(new SourceObserver<T, R>(publishSubject, resultObserver));


    }

    /**
     * Extends AtomicReference so it doubles as the slot for the source's Disposable, while
     * upstream holds the selector source's Disposable.
     */
    static final class ResultObserver<T, R> extends AtomicReference<Disposable> implements RxObserver<R>, Disposable {

        private static final long serialVersionUID = 854110278590336484L;

        final RxObserver<? super R> downstream;

        Disposable upstream;

        ResultObserver(RxObserver<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Terminal events dispose the source subscription before passing on.
            DisposableHelper.dispose(this);
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this);
            downstream.onComplete();
        }
    }

    /**
     * Feeds each source event into the subject and stores its Disposable once in the result
     * observer.
     */
    static final class SourceObserver<T, R> implements RxObserver<T> {
        final PublishSubject<T> subject;

        final AtomicReference<Disposable> target;

        SourceObserver(PublishSubject<T> subject, AtomicReference<Disposable> target) {
            this.subject = subject;
            this.target = target;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(target, d);
        }

        @Override
        public void onNext(T t) {
            subject.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            subject.onError(e);
        }

        @Override
        public void onComplete() {
            subject.onComplete();
        }
    }
}
