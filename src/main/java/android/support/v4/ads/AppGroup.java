package android.support.v4.ads;

import java.util.List;

/**
 * A titled group of file items, shown as a header with its items below. Groups start expanded and
 * not selected.
 */
public class AppGroup {
    private final String name;
    private final List<AdItem> items;
    private boolean expanded = true;
    private boolean selected;

    public AppGroup(String name, List<AdItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    /**
     * The list given to the constructor, not a copy: removals show in both places.
     */
    public List<AdItem> getItems() {
        return items;
    }

    /**
     * The sum of the items' sizes.
     */
    public long getSize() {
        long size = 0;
        for (AdItem item : items) {
            size += item.getSize();
        }
        return size;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
