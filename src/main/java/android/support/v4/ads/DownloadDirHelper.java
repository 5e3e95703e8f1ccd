/*
 * Chooses a directory path for downloads, trying three places in order. The first is a subfolder
 * of the app's external files dir. The second is a per-package folder on shared external storage,
 * used when write permission is granted and more than 100 MB are free. The last is a folder under
 * the internal files dir. Writability is tested by creating and deleting a random UUID
 * subdirectory. getDownloadFilePath appends a name derived from the URL.
 */
package android.support.v4.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.UUID;

public final class DownloadDirHelper {

    private static final String DOWNLOAD_DIR =
            Const.PREFIX + "_myoffer_download";

    /**
     * Returns null only when no application context can be obtained; otherwise the internal
     * fallback always yields a path.
     */
    public static String getDownloadDir() {
        Context context = getAppContext();

        if (context == null) {
            return null;
        }

        File downloadDir = null;
        // The external files dir is tried only from API 18 on; any throwable there just leaves the
        // later options to run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                File extPrivateAppDir = getAppContext().getExternalFilesDir(null);
                if (extPrivateAppDir != null) {
                    downloadDir = resolveWritableDir(extPrivateAppDir);
                    if (downloadDir != null) {
                        downloadDir = new File(downloadDir, DOWNLOAD_DIR);
                    }
                }
            } catch (Throwable ignore) {
            }
        }

        if (downloadDir == null && hasExternalStoragePermission()) {
            //when the app-specific external dir is unusable, try the shared external storage
            String downloadPath =
                    Environment.getExternalStorageDirectory().getPath() + File.separator +
                            DOWNLOAD_DIR + File.separator + getAppContext().getPackageName();
            // The probe may return null; downloadDir then stays null, and the internal fallback
            // below applies.
            File dirChecker = resolveWritableDir(new File(downloadPath));
            //only used when there is at least 100M spare space
            if (getExternalStorageFreeBytes() > 100 * 1_024 * 1_024L) {
                // Even a null probe result can be assigned here, and the internal fallback still
                // catches it.
                downloadDir = dirChecker;
            }
        }

        //if there is nowhere writeable, then use app private directory.
        if (downloadDir == null) {
            // This internal path is neither probed nor created here.
            String downloadPath = getAppContext().getFilesDir().getAbsoluteFile() +
                    File.separator + DOWNLOAD_DIR;
            downloadDir = new File(downloadPath);
        }

        return downloadDir.getAbsolutePath();
    }

    /**
     * Free bytes are available blocks times block size. For example, 25,600 blocks of 4,096 bytes
     * give 104,857,600 bytes, exactly the 100 MB limit, which the strict > test rejects. Returns 0
     * when storage is not mounted or StatFs fails.
     */
    private static long getExternalStorageFreeBytes() {
        long freeSize = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                freeSize = availableBlocks * blockSize;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error ignore) {
            }
        }
        return freeSize;
    }

    /**
     * Any exception along the chain, such as a null context, is caught and turned into null.
     */
    private static Context getAppContext() {
        try {
            return SdkManager.getInstance().getContext().getApplicationContext();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when there is no context or the PackageManager call throws.
     */
    private static boolean hasExternalStoragePermission() {
        Context context = getAppContext();
        if (context == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            int perm = pm.checkPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    context.getPackageName());
            return perm == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * mkdirs also creates _dir itself when it is missing, and _dir stays in place after the probe
     * child is deleted. Returns _dir's absolute file on success, null otherwise.
     */
    private static File resolveWritableDir(File _dir) {
        File dir = new File(_dir, "" + UUID.randomUUID());
        if (dir.exists()) {
            //UUID file exists? just delete it.
            dir.delete();
        }
        if (dir.mkdirs()) {
            //if create success, just delete and return father dir
            dir.delete();
            return _dir.getAbsoluteFile();
        }
        return null;
    }

    /**
     * Returns null only when getDownloadDir does.
     */
    public static String getDownloadFilePath(String downloadUrl) {
        String downloadDir = DownloadDirHelper.getDownloadDir();
        if (downloadDir != null) {
            String fileName = FileNameUtils.getFileName(downloadUrl);
            return downloadDir + File.separator + fileName;
        }
        return null;
    }
}
