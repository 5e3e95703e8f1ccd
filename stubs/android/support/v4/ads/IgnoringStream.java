/*
 * Stand-in for RxJava's FlowableIgnoreElements: the source's stream without its items, only its end.
 */
package android.support.v4.ads;

public final class IgnoringStream<T> extends EventStream<T> {
    final StreamSource<T> source;

    public IgnoringStream(StreamSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(final RxObserver<? super T> observer) {
        source.subscribe(new RxObserver<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T t) {
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
