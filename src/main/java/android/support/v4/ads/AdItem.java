package android.support.v4.ads;

import java.io.File;

/**
 * One file found by a cleaning scan. Size and time are read once, when the item is made, so they
 * still count after the file is deleted.
 */
public class AdItem {
    private final File file;
    private final long size;
    private final long time;
    private boolean selected;
    private boolean deleted;

    public AdItem(File file) {
        this.file = file;
        this.size = file.length();
        this.time = file.lastModified();
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public String getName() {
        return file.getName();
    }

    public long getSize() {
        return size;
    }

    /**
     * The file's last-modified time in milliseconds.
     */
    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True once a clean has removed the file; lists drop such items.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
