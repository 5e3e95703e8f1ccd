/*
 * Emits one Boolean telling whether two sources produce equal sequences, comparing items pairwise
 * with the supplied predicate. Subscribing creates a coordinator, hands it downstream as the
 * disposable, then subscribes one buffering observer to each source. Each observer queues items or
 * records termination and then calls drain. Drain is serialized through the coordinator's
 * AtomicInteger counter; it pairs the heads of both queues and stops at the first mismatch, error
 * or joint completion.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class EqualObservable<T> extends Observable<Boolean> {
    final ObservableSource<? extends T> first;
    final ObservableSource<? extends T> second;
    final BiPredicate<? super T, ? super T> comparer;
    /**
     * Capacity given to each side's ArrayQueue.
     */
    final int bufferSize;

    public EqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second,
                           BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(RxObserver<? super Boolean> observer) {
        EqualCoordinator<T> ec = new EqualCoordinator<>(observer, bufferSize, first, second, comparer);
        // onSubscribe runs before either source is subscribed, so downstream can dispose before
        // any item arrives.
        observer.onSubscribe(ec);
        ec.subscribe();
    }

    /**
     * The inherited integer counts pending drain requests: only the caller that raises it from
     * zero runs the loop, and later callers just increment it so the running loop makes another
     * pass.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {


        private static final long serialVersionUID = -6178010334400373240L;

        final RxObserver<? super Boolean> downstream;

        final BiPredicate<? super T, ? super T> comparer;

        final EqualSubscriber<T>[] subscribers;

        final ObservableSource<? extends T> first;

        final ObservableSource<? extends T> second;

        final DisposableArray resources;

        /**
         * v1 and v2 hold the item already polled from each queue but not yet matched, so an item
         * from the faster side waits until the other side supplies its counterpart.
         */
        T v1;

        T v2;

        volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        EqualCoordinator(RxObserver<? super Boolean> downstream, int bufferSize,
                         ObservableSource<? extends T> first,
                         ObservableSource<? extends T> second,
                         BiPredicate<? super T, ? super T> comparer) {
            this.downstream = downstream;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            // Index 0 always serves first and index 1 second; the index also picks the slot in
            // resources that holds that source's upstream disposable.
            this.subscribers = new EqualSubscriber[2];
            this.subscribers[0] = new EqualSubscriber<>(this, 0, bufferSize);
            this.subscribers[1] = new EqualSubscriber<>(this, 1, bufferSize);
            this.resources = new DisposableArray(2);
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                resources.dispose();

                // Queues are cleared here only when no drain loop is running; otherwise the
                // running loop sees cancelled and clears them itself.
                if (getAndIncrement() == 0) {
                    EqualSubscriber<T>[] s = subscribers;
                    s[0].queue.clear();
                    s[1].queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        boolean setDisposable(Disposable d, int index) {
            return resources.replace(index, d);
        }

        void subscribe() {
            EqualSubscriber<T>[] s = subscribers;
            first.subscribe(s[0]);
            second.subscribe(s[1]);
        }


        /**
         * Sets cancelled so the loop and any later dispose or drain stop, and drops all buffered
         * items.
         */
        void cancelAndClear(ArrayQueue<T> q1, ArrayQueue<T> q2) {
            cancelled = true;
            q1.clear();
            q2.clear();
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            // Number of drain requests this pass accounts for; it starts at 1 for the request that
            // won entry.
            int missed = 1;

            EqualSubscriber<T>[] s = subscribers;
            EqualSubscriber<T> s1 = s[0];
            ArrayQueue<T> q1 = s1.queue;
            EqualSubscriber<T> s2 = s[1];
            ArrayQueue<T> q2 = s2.queue;

            for (; ; ) {

                for (; ; ) {
                    if (cancelled) {
                        q1.clear();
                        q2.clear();
                        return;
                    }

                    // done is read before polling, so if a side was done and its queue is then
                    // empty, no more items can come from it.
                    boolean d1 = s1.done;

                    if (d1) {
                        Throwable e = s1.error;
                        if (e != null) {
                            cancelAndClear(q1, q2);

                            downstream.onError(e);
                            return;
                        }
                    }

                    boolean d2 = s2.done;
                    if (d2) {
                        Throwable e = s2.error;
                        if (e != null) {
                            cancelAndClear(q1, q2);

                            downstream.onError(e);
                            return;
                        }
                    }

                    // A slot is refilled only when it is empty, so an unmatched head survives
                    // across passes.
                    if (v1 == null) {
                        v1 = q1.poll();
                    }
                    boolean e1 = v1 == null;

                    if (v2 == null) {
                        v2 = q2.poll();
                    }
                    boolean e2 = v2 == null;

                    // Both sides finished with nothing left, and every pair matched: for example
                    // [1,2] against [1,2] ends here with true.
                    if (d1 && d2 && e1 && e2) {
                        downstream.onNext(true);
                        downstream.onComplete();
                        return;
                    }
                    // Both finished but only one side still has an item, so the lengths differ:
                    // [1,2] against [1] leaves v1=2 and v2 null and emits false.
                    if ((d1 && d2) && (e1 != e2)) {
                        cancelAndClear(q1, q2);
                        downstream.onNext(false);
                        downstream.onComplete();
                        return;
                    }

                    if (!e1 && !e2) {
                        boolean c;

                        try {
                            c = comparer.test(v1, v2);
                        } catch (Throwable ex) {
                            // Fatal errors are rethrown; any other exception from the predicate
                            // ends the sequence with onError.
                            Exceptions.throwIfFatal(ex);
                            cancelAndClear(q1, q2);
                            downstream.onError(ex);
                            return;
                        }

                        if (!c) {
                            cancelAndClear(q1, q2);
                            downstream.onNext(false);
                            downstream.onComplete();
                            return;
                        }

                        // Both slots are cleared so the next pass polls the following pair.
                        v1 = null;
                        v2 = null;
                    } else {
                        // At least one side has no item yet, so the loop waits for more input.
                        break;
                    }
                }


                // Subtracts the requests already handled; a nonzero result means new signals
                // arrived during this pass, so the outer loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    /**
     * Per-source observer: it buffers items in its own queue and signals the coordinator.
     */
    static final class EqualSubscriber<T> implements RxObserver<T> {
        final EqualCoordinator<T> parent;

        final int index;

        final ArrayQueue<T> queue;

        volatile boolean done;

        Throwable error;

        EqualSubscriber(EqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new ArrayQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            parent.setDisposable(d, index);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            // error is written before the volatile done, so a drain that sees done also sees the
            // error.
            error = t;
            done = true;
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }
    }
}
