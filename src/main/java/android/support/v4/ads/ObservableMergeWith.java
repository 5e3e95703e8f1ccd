/*
 * Subscribes the parent observer to the main source and its inner OtherObserver to the maybe
 * source, sending items from both to one downstream. Both sides share the AtomicInteger work
 * counter: an emitter that moves it from 0 to 1 sends directly. Otherwise it queues the item, or
 * parks the maybe value in item, and the counter holder's drainLoop delivers it. An error from
 * either side is collected in errors, disposes the other side and reaches downstream from
 * drainLoop.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Merges the items of the source with the single optional value of a MaybeSource. Completion waits
 * until the source is done, the buffer is empty and the state is OTHER_STATE_CONSUMED_OR_EMPTY,
 * which is set after the other value has been emitted or the other source completed empty.
 */
public final class ObservableMergeWith<T> extends AbstractObservable<T, T> {
    final MaybeSource<? extends T> other;

    public ObservableMergeWith(Observable<T> source, MaybeSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(RxObserver<? super T> observer) {
        MergeWithObserver<T> parent = new MergeWithObserver<>(observer);
        // Downstream gets the parent before either source is subscribed, and the main source is
        // subscribed before the other.
        observer.onSubscribe(parent);
        source.subscribe(parent);
        other.subscribe(parent.otherObserver);
    }
    static final class MergeWithObserver<T> extends AtomicInteger implements RxObserver<T>, Disposable {
        private static final long serialVersionUID = -4592979584110982903L;

        final RxObserver<? super T> downstream;

        final AtomicReference<Disposable> upstream;

        final OtherObserver<T> otherObserver;

        final AtomicThrowable errors;

        /**
         * Created by getQueue on the first main item that cannot go straight downstream; it is
         * nulled when draining ends by completion, error or cancel.
         */
        volatile SimpleQueue<T> queue;

        /**
         * Holds the maybe source's value while state is OTHER_STATE_HAS_VALUE.
         */
        T item;

        volatile boolean cancelled;

        volatile boolean done;

        /**
         * Stays 0 until the maybe source signals, is 1 while its value waits in item, and 2 once
         * that value is emitted or the source completed empty.
         */
        volatile int state;

        static final int OTHER_STATE_HAS_VALUE = 1;

        static final int OTHER_STATE_CONSUMED_OR_EMPTY = 2;

        MergeWithObserver(RxObserver<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver<>(this);
            this.errors = new AtomicThrowable();
        }

        @Override
        public void dispose() {
            cancelled = true;
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
            // Buffers are released here only when no drain is running; otherwise drainLoop sees
            // cancelled and releases them.
            if (getAndIncrement() == 0) {
                queue = null;
                item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the main upstream, not the other observer.
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable ex) {
            // Errors that cannot be added go to RxJavaPlugins.onError instead of downstream.
            if (errors.addThrowable(ex)) {
                DisposableHelper.dispose(otherObserver);
                drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void onNext(T value) {
            // Fast path: with no emission in progress the value goes straight downstream. A
            // nonzero decrementAndGet means another signal arrived meanwhile, and drainLoop
            // handles it.
            if (compareAndSet(0, 1)) {
                downstream.onNext(value);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: the value is queued, and only the caller that raised the counter from
                // 0 goes on to drain.
                SimpleQueue<T> q = getQueue();
                q.offer(value);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        void onOtherSuccess(T value) {
            if (compareAndSet(0, 1)) {
                downstream.onNext(value);
                // state is set only after the direct emission, so completion cannot overtake this
                // value.
                state = OTHER_STATE_CONSUMED_OR_EMPTY;
            } else {
                // item is written before the volatile state, so a drain that reads HAS_VALUE also
                // sees the value.
                item = value;
                state = OTHER_STATE_HAS_VALUE;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        /**
         * Runs only while the caller holds the counter above zero, which keeps downstream calls
         * serialized.
         */
        void drainLoop() {
            RxObserver<? super T> a = downstream;
            int missed = 1;


            for (; ; ) {
                if (cancelled) {
                    item = null;
                    queue = null;
                    return;
                }

                // A collected error wins over any pending values; queued items are dropped.
                if (errors.get() != null) {
                    item = null;
                    queue = null;
                    a.onError(errors.terminate());
                    return;
                }

                int s = state;
                // A parked other value is emitted before queue items on each pass.
                if (s == OTHER_STATE_HAS_VALUE) {
                    T v = item;
                    item = null;
                    state = OTHER_STATE_CONSUMED_OR_EMPTY;
                    a.onNext(v);
                    s = OTHER_STATE_CONSUMED_OR_EMPTY;
                }

                boolean d = done;
                SimpleQueue<T> q = queue;
                T v = q != null ? q.poll() : null;
                boolean empty = v == null;

                // If the main source is done and the queue is empty while state is still 0, the
                // loop exits, and a later onOtherSuccess or onOtherComplete drains again and
                // completes.
                if (d && empty && s == OTHER_STATE_CONSUMED_OR_EMPTY) {
                    queue = null;
                    a.onComplete();
                    return;
                }

                if (empty) {
                    // Subtracts the handled requests; a nonzero result means more signals arrived
                    // during this pass, so the loop continues.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    a.onNext(v);
                }
            }
        }

        SimpleQueue<T> getQueue() {
            SimpleQueue<T> q = queue;
            if (q == null) {
                // Capacity comes from Observable.bufferSize().
                q = new ArrayQueue<>(Observable.bufferSize());
                queue = q;
            }
            return q;
        }

        void onOtherError(Throwable ex) {
            if (errors.addThrowable(ex)) {
                DisposableHelper.dispose(upstream);
                drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        void onOtherComplete() {
            // state changes before drain, so the drain can see that completion no longer waits on
            // the other source.
            state = OTHER_STATE_CONSUMED_OR_EMPTY;
            drain();
        }

        void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        /**
         * Extends AtomicReference to hold its own upstream disposable, so the parent can dispose
         * it through DisposableHelper.
         */
        static final class OtherObserver<T> extends AtomicReference<Disposable> implements DownstreamObserver<T> {
            private static final long serialVersionUID = -2935427570954647017L;

            final MergeWithObserver<T> parent;

            OtherObserver(MergeWithObserver<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onError(Throwable ex) {
                parent.onOtherError(ex);
            }

            @Override
            public void onComplete() {
                parent.onOtherComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(T value) {
                parent.onOtherSuccess(value);
            }
        }
    }
}
