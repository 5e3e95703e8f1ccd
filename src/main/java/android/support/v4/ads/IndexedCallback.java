package android.support.v4.ads;

public interface IndexedCallback<T> {
    /**
     * Delivers one result together with the slot it belongs to.
     */
    void onResult(int slot, T result);
}
