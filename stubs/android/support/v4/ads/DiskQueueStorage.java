/*
 * Stand-in for the disk storage of the request queue RequestQueueFactory builds: a directory.
 */
package android.support.v4.ads;

import java.io.File;

public class DiskQueueStorage {
    private final File dir;

    public DiskQueueStorage(File dir) {
        this.dir = dir;
    }

    /**
     * Creates the directory if it is missing.
     */
    void open() {
        dir.mkdirs();
    }
}
