/*
 * Stand-in for RxJava's SpscLinkedArrayQueue: an unbounded single-producer single-consumer queue,
 * backed by RxJava's own.
 */
package android.support.v4.ads;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

public class ArrayQueue<T> implements SimpleQueue<T> {
    final SpscLinkedArrayQueue<T> queue;

    public ArrayQueue(int capacityHint) {
        queue = new SpscLinkedArrayQueue<>(capacityHint);
    }

    @Override
    public boolean offer(T value) {
        return queue.offer(value);
    }

    @Override
    public T poll() {
        return queue.poll();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
