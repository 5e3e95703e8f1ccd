/*
 * Stand-in for RxJava's SpscLinkedArrayQueue as ObservableTakeLastTimed uses it: also pairs offered
 * at once, a look at the head, and the size.
 */
package android.support.v4.ads;

public final class SpscArrayQueue<T> extends ArrayQueue<T> {

    public SpscArrayQueue(int capacityHint) {
        super(capacityHint);
    }

    public boolean offer(T first, T second) {
        return queue.offer(first, second);
    }

    public T peek() {
        return queue.peek();
    }

    public int size() {
        return queue.size();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
