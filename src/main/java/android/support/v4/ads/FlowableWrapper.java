/*
 * Turns a stream of items into a source that only reports completion. subscribeActual wraps each
 * completion observer in a SubscriberAdapter, which drops every item and forwards only the
 * subscription, completion and errors. toStream wraps the same source in IgnoringStream and
 * returns it after StreamHooks.applyHook.
 */
package android.support.v4.ads;

public final class FlowableWrapper<T> extends CompletionSource implements ReactiveSource<T> {
	final StreamSource<T> source;

	static final class SubscriberAdapter<T> implements RxObserver<T>, DisposableResource {
		/**
		 * Set only in onSubscribe, so dispose and isDisposed need onSubscribe to have run first.
		 */
		DisposableResource upstream;
		final CompletionObserver downstream;

		SubscriberAdapter(CompletionObserver observer) {
			this.downstream = observer;
		}

		@Override
		public void dispose() {
			this.upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return this.upstream.isDisposed();
		}

		@Override
		public void onComplete() {
			this.downstream.onComplete();
		}

		@Override
		public void onError(Throwable th) {
			this.downstream.onError(th);
		}

		// Items are ignored; only completion and errors are forwarded.
		@Override
		public void onNext(T t) {
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			this.upstream = disposable;
			// Passes itself downstream rather than the raw disposable, so a downstream dispose
			// goes through this adapter to upstream.
			this.downstream.onSubscribe(this);
		}
	}

	public FlowableWrapper(StreamSource<T> streamSource) {
		this.source = streamSource;
	}

	@Override
	public EventStream<T> toStream() {
		return StreamHooks.applyHook(new IgnoringStream(this.source));
	}

	@Override
	public void subscribeActual(CompletionObserver observer) {
		// Each subscription gets its own adapter, so upstream and downstream are never shared
		// between observers.
		this.source.subscribe(new SubscriberAdapter<>(observer));
	}
}
