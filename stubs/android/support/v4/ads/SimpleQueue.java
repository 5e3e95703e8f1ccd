/*
 * Stand-in for RxJava's SimpleQueue as the moved operators use it (poll throws nothing).
 */
package android.support.v4.ads;

public interface SimpleQueue<T> {

    boolean offer(T value);

    T poll();

    void clear();
}
