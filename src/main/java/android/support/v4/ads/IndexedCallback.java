package android.support.v4.ads;

public interface IndexedCallback<T> {
    /**
     * Delivers the tapped item together with its position.
     */
    void onItemClick(int position, T item);
}
