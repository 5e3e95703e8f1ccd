/*
 * Loads and stores item lists by key.
 */
package android.support.v4.ads;

import java.util.Collections;
import java.util.List;

public interface ItemStore {
    /**
     * No-op store: load always returns an empty list and store discards its input.
     */
    ItemStore EMPTY = new ItemStore() {
        @Override
        public List<Item> load(Key key) {
            return Collections.emptyList();
        }

        @Override
        public void store(Key key, List<Item> adapters) {

        }
    };

    List<Item> load(Key key);

    void store(Key key, List<Item> creativeInfos);
}
