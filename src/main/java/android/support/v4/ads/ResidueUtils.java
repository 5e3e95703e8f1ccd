package android.support.v4.ads;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the residue scan: entries by package, and rule paths on the storage.
 */
public class ResidueUtils {

    /**
     * Keeps the order in which each package first appears.
     */
    public static Map<String, List<ApkFileMeta>> groupByPackage(List<ApkFileMeta> entries) {
        Map<String, List<ApkFileMeta>> map = new LinkedHashMap<>();
        for (ApkFileMeta entry : entries) {
            List<ApkFileMeta> list = map.get(entry.packageName);
            if (list == null) {
                list = new ArrayList<>();
                map.put(entry.packageName, list);
            }
            list.add(entry);
        }
        return map;
    }

    /**
     * A rule path is relative to external storage; this gives the absolute path.
     */
    public static String resolvePath(String path) {
        return new File(FileUtils.getExternalRoot(), path).getAbsolutePath();
    }
}
