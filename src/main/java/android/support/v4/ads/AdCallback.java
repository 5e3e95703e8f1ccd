package android.support.v4.ads;

/**
 * Receives a selection summary: how many entries are selected, their total size, and whether all
 * of them are.
 */
public interface AdCallback {
    void onResult(int count, long size, boolean allChecked);
}
