package android.support.v4.ads;

import java.util.Comparator;

/**
 * Orders file items by size, largest first.
 */
public final class AdItemComparator implements Comparator<AdItem> {
    public static final AdItemComparator INSTANCE = new AdItemComparator();

    private AdItemComparator() {
    }

    @Override
    public int compare(AdItem o1, AdItem o2) {
        return StorageUtils.compareBySizeDesc(o1, o2);
    }
}
