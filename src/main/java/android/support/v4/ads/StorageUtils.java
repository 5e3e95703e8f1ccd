/*
 * Reports disk usage and finds candidate files for cleanup. getStorageInfo reads block counts from
 * StatFs for the internal storage path. findDuplicateFiles walks the external root through
 * collectFiles, buckets non-empty, non-excluded files by bare name, and keeps the names seen more
 * than once. findLargeFiles queries the media store rather than walking the disk.
 */
package android.support.v4.ads;

import android.database.Cursor;
import android.os.StatFs;
import android.provider.MediaStore;

import com.lib.common.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StorageUtils {
    public static StorageInfo getStorageInfo() {
        StatFs statFs = new StatFs(FileUtils.getInternalStoragePath());
        long totalBlockCount = statFs.getBlockCountLong();
        long blockSize = statFs.getBlockSizeLong();
        long availableBlock = statFs.getAvailableBlocksLong();
        statFs.getFreeBlocksLong();
        statFs.getTotalBytes();
        statFs.getAvailableBytes();

        // Bytes are blocks times block size; for example, 1000 blocks of 4096 bytes give
        // 4,096,000. Free space counts available blocks, not free blocks.
        long total = totalBlockCount * blockSize;
        long free = availableBlock * blockSize;
        return new StorageInfo(total, free);
    }

    /**
     * Groups the files below the external root by name and returns the groups
     * that hold more than one file, each sorted by size, largest first.
     */
    public static List<AppGroup> findDuplicateFiles() {
        // LinkedHashMap keeps names in first-seen order, so groups come out in traversal order.
        Map<String, List<AdItem>> fileMap = new LinkedHashMap<>();
        File root = FileUtils.getExternalRoot();
        collectFiles(root, fileMap);

        List<AppGroup> appGroups = new ArrayList<>();
        final Set<String> keySet = fileMap.keySet();
        for (String key : keySet) {
            List<AdItem> files = fileMap.get(key);
            // Files are matched by name alone, so same-named files in different folders form a
            // group whatever their content.
            if (files.size() <= 1) {
                continue;
            }

            // Sorts in place, which also reorders the list held in the map.
            Collections.sort(files, AdItemComparator.INSTANCE);

            appGroups.add(new AppGroup(key, files));
        }
        return appGroups;
    }

    /**
     * Returns the existing media store files larger than {@code limit} megabytes,
     * or null if the query fails.
     */
    public static List<AdItem> findLargeFiles(final int limit) {
        List<AdItem> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = BaseApplication.getInstance().getContentResolver()
                    .query(MediaStore.Files.getContentUri("external"),
                    new String[]{
                            MediaStore.Files.FileColumns._ID,
                            MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.SIZE
                    }, null, null,
                    null);
            if (cursor == null) {
                // A null cursor and any exception both give null, while a query with no matching
                // rows gives an empty list.
                return null;
            }
            int columnName = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int columnSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(columnName));
                long size = cursor.getLong(columnSize);
                // Bytes become megabytes; 5,242,880 bytes gives 5.0, which fails a limit of 5
                // because the test is strictly greater.
                float fileByte = (float) (size * 1.0 / 1024/ 1024);
                if (fileByte > limit && file.exists()) {
                    result.add(new AdItem(file));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        } finally {
            // Close errors are only logged, so they never replace the value returned.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /* package */ static int compareBySizeDesc(AdItem o1, AdItem o2) {
        // Returns positive when o2 is larger, so larger items come first. It compares rather than
        // subtracts, so the long sizes cannot overflow an int.
        return (o2.getSize() > o1.getSize()) ? 1 : ((o2.getSize() < o1.getSize()) ? -1 : 0);
    }

    private static void collectFiles(File file, Map<String, List<AdItem>> map) {
        if (file == null || map == null) {
            return;
        }

        if (file.isDirectory()) {
            // listFiles can return null for an unreadable directory, which is then skipped.
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    collectFiles(file2, map);
                }
            }
        } else {
            boolean isExclude = FileUtils.isExcluded(file);
            if (!isExclude && file.length() > 0) {
                String key = file.getName();
                List<AdItem> list = map.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(key, list);
                }

                list.add(new AdItem(file));
            }
        }
    }

    public static class StorageInfo {
        public long totalBytes;
        public long freeBytes;

        public StorageInfo(long totalBytes, long freeBytes) {
            this.totalBytes = totalBytes;
            this.freeBytes = freeBytes;
        }

        public float getUsedRatio() {
            // Dividing in float means a zero total gives NaN or infinity instead of throwing; for
            // example, a total of 100 with 25 free gives 0.75.
            return (totalBytes - freeBytes) / (float) totalBytes;
        }
    }

}
