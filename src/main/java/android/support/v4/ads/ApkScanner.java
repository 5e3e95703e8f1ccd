/*
 * Scans the external MediaStore files table on the calling thread and keeps rows whose path ends
 * in ".apk". Each such archive is parsed through PackageManager for its package name, label and
 * icon. Each parsed package goes to onApkFound as soon as it is found and is also collected into
 * the result passed to onScanComplete. The cursor is closed on every path out of scan.
 */
package android.support.v4.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lib.common.base.BaseApplication;

import java.util.ArrayList;

/* Scans external storage for APK files and reports every package that can be parsed. */
public class ApkScanner {
    public void scan(ApkScanCallback callback) {
        ApkScanResult apkScanResult = new ApkScanResult("\u5b89\u88c5\u5305\u6587\u4ef6", new ArrayList<>());
        Cursor cursor = null;
        try {
            cursor = BaseApplication.getInstance().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data", "_size"}, null, null, null);
            // A null cursor means the query gave nothing. The callback then receives the empty
            // result.
            if (cursor == null) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (callback != null) {
                    callback.onScanComplete(apkScanResult);
                }
                return;
            }
            // getColumnIndex returns -1 for an absent column, and the reads below then throw into
            // the Exception handler.
            int columnIndex = cursor.getColumnIndex("_data");
            int sizeColumnIndex = cursor.getColumnIndex("_size");
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(columnIndex);
                long fileSize = cursor.getLong(sizeColumnIndex);
                // The suffix test is case-sensitive, so ".APK" paths are skipped.
                if (!TextUtils.isEmpty(filePath) && filePath.endsWith(".apk")) {
                    ApkPackageInfo apkInfo = createApkPackageInfo(filePath, fileSize);
                    if (apkInfo != null) {
                        apkScanResult.add(apkInfo);
                        if (callback != null) {
                            callback.onApkFound(apkInfo);
                        }
                    }
                }
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (callback == null) {
                return;
            }
            callback.onScanComplete(apkScanResult);
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            if (callback != null) {
                callback.onScanComplete(apkScanResult);
            }
            throw t;
        }
    }

    /**
     * Returns null when the archive cannot be parsed, so unreadable files are left out of the
     * result. Flag 1 is PackageManager.GET_ACTIVITIES.
     */
    private ApkPackageInfo createApkPackageInfo(String path, long size) {
        ApkFileMeta apkFileMeta = new ApkFileMeta();
        apkFileMeta.size = size;
        apkFileMeta.path = path;
        apkFileMeta.fileType = "TYPE_APK";
        PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 1);
        if (packageArchiveInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
        // Point the info at the archive so label and icon can be loaded from it
        applicationInfo.sourceDir = path;
        applicationInfo.publicSourceDir = path;
        String packageName = packageArchiveInfo.packageName;
        String appName = apkFileMeta.appName = (String) applicationInfo.loadLabel(packageManager);
        apkFileMeta.packageName = packageName;
        ApkPackageInfo apkPackageInfo = new ApkPackageInfo(packageName, appName, applicationInfo.loadIcon(packageManager));
        // The file size is passed along with the metadata, which already holds it.
        apkPackageInfo.attachFileMeta(apkFileMeta, size);
        return apkPackageInfo;
    }
}
