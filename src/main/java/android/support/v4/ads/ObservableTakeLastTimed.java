/*
 * Reactive operator that, once the upstream terminates, replays only the items that arrived within
 * the last time window and, unless count is Long.MAX_VALUE, at most the newest count of them. The
 * inner observer buffers each item with its scheduler timestamp as two queue slots, trimming stale
 * or excess pairs on every onNext. onComplete and onError both call drain, which emits the
 * surviving values and then the terminal signal. The AtomicBoolean the observer extends lets only
 * the first of drain or dispose take over the buffer.
 */
package android.support.v4.ads;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableTakeLastTimed<T> extends AbstractObservable<T, T> {


    final long count;
    final long time;
    final TimeUnit unit;
    final Scheduler scheduler;
    final int bufferSize;
    final boolean delayError;

    public ObservableTakeLastTimed(ObservableSource<T> source, long count, long time,
                                   TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.count = count;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        source.subscribe(new TakeLastTimedObserver<T>(observer, count, time, unit, scheduler, bufferSize, delayError));
    }

    static final class TakeLastTimedObserver<T> extends AtomicBoolean implements RxObserver<T>, Disposable {

        private static final long serialVersionUID = -5677354903406201275L;
        final RxObserver<? super T> downstream;
        final long count;
        final long time;
        final TimeUnit unit;
        final Scheduler scheduler;
        final SpscArrayQueue<Object> queue;
        final boolean delayError;
        volatile boolean done;
        Disposable upstream;
        Throwable error;

        TakeLastTimedObserver(RxObserver<? super T> downstream, long count, long time, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
            this.downstream = downstream;
            this.count = count;
            this.time = time;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new SpscArrayQueue<Object>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            // Only the first call acts: setting done makes a running drain stop at its next check,
            // and the buffer is cleared here only if drain has not already claimed it.
            if (!done) {
                done = true;
                upstream.dispose();
                if (compareAndSet(false, true)) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        @Override
        public void onComplete() {
            drain();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            drain();
        }

        @Override
        public void onNext(T o) {
            final SpscArrayQueue<Object> q = queue;
            long now = scheduler.now(unit);
            long time = this.time;
            long count = this.count;
            boolean unbounded = count == Long.MAX_VALUE;

            // the queue holds timestamp/value pairs
            q.offer(now, o);


            // Drops the oldest pair while its stamp is at or before now minus time, or while the
            // pair count (size halved) exceeds count. Example: time 5, count 2, stamps 1, 4, 7 and
            // a new item at 8: 1 is dropped as 1 ≤ 3, then three pairs exceed 2 so 4 goes, leaving
            // 7 and 8.
            while (!q.isEmpty() && ((Long) q.peek() <= now - time
                    || (!unbounded && (q.size() >> 1) > count))) {
                q.poll();
                q.poll();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stores upstream and hands this observer to downstream as its Disposable only when
            // DisposableHelper.validate accepts d.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        void drain() {
            // The compare-and-set lets drain run at most once; a second terminal call, or a call
            // after dispose claimed the flag, returns at once.
            if (!compareAndSet(false, true)) {
                return;
            }

            final RxObserver<? super T> actual = downstream;
            final SpscArrayQueue<Object> q = queue;
            final boolean delayed = delayError;
            // Cutoff for emission: pairs stamped before this are skipped, catching items that aged
            // out after the last onNext trim.
            long now = scheduler.now(unit) - time;

            for (; ; ) {
                if (done) {
                    break;
                }
                // Without delayError an error discards every buffered item and is signalled
                // immediately; with it, buffered items go out first and the error replaces
                // onComplete at the end.
                if (!delayed && error != null) {
                    q.clear();
                    actual.onError(error);
                    break;
                }
                // A null timestamp means the buffer is exhausted, so the terminal event is sent.
                Object ts = q.poll();
                boolean empty = ts == null;
                if (empty) {
                    if (error != null) {
                        actual.onError(error);
                    } else {
                        actual.onComplete();
                    }
                    break;
                }

                Object o = q.poll();

                long o1 = (Long) ts;
                if ((o1 < now)) {
                    continue;
                }
                actual.onNext((T) o);
            }
            // Empties whatever remains when the loop exits early through dispose or an immediate
            // error.
            q.clear();
        }
    }
}
