/*
 * Callback pair called when a key gains a value and when it loses one.
 */
package android.support.v4.ads;

public interface KeyValueListener<K, V> {

    void onInsert(K key, V value);

    void onRemove(K key, V lastValue);
}
