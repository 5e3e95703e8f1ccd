/*
 * Stand-in for the TopOn (AnyThink) SDK's file naming of downloads: the MD5 of the URL.
 */
package android.support.v4.ads;

public class FileNameUtils {

    public static String getFileName(String url) {
        return HashUtil.md5(url);
    }
}
