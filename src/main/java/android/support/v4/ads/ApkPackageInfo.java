package android.support.v4.ads;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A package with the files that belong to it (APK archives, or the folders it left behind) and
 * their total size.
 */
public class ApkPackageInfo {
    private final String packageName;
    private final String appName;
    private final Drawable icon;
    private final List<ApkFileMeta> files = new ArrayList<>();
    private final List<String> rootPaths = new ArrayList<>();
    private long totalSize;
    private boolean checked;

    public ApkPackageInfo(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    /**
     * Adds a file and counts its size into the total.
     */
    public void attachFileMeta(ApkFileMeta meta, long size) {
        files.add(meta);
        totalSize += size;
    }

    public void addRootPath(String rootPath) {
        rootPaths.add(rootPath);
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public List<ApkFileMeta> getFiles() {
        return files;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
