/*
 * Stand-in for the SDK network layer's response holder, as ErrorListener receives it: the value.
 */
package android.support.v4.ads;

public class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
