package android.support.v4.ads;

/**
 * One file or folder that belongs to a package: an APK archive, or a folder a package left behind.
 */
public class ApkFileMeta {
    public long size;
    public String path;
    public String fileType;
    public String appName;
    public String packageName;
    /**
     * The folder the entry was found under, relative to external storage.
     */
    public String rootPath;
}
