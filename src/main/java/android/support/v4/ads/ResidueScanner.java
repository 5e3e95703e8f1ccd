/*
 * Builds a result from files that ResidueFilter selects out of the installed package list. The
 * files are grouped by package, and each file is measured on disk. Every package is reported to
 * the callback, and the finished result is delivered at the end. scan runs synchronously on the
 * caller's thread.
 */
package android.support.v4.ads;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlevio.wifimaster.db.ResidueFilter;
import com.lib.common.base.BaseApplication;
import com.torrotor.wifi.master.lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResidueScanner {

    private ApkScanCallback callback;
    private Drawable icon;

    /**
     * Loads one drawable up front, and every package info created by scan shares it.
     */
    public ResidueScanner() {
        icon = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.ic_clean_detail_residue);
    }

    public void scan(ApkScanCallback callback) {
        ApkScanResult apkScanResult = new ApkScanResult("卸载残留", new ArrayList<>());
        this.callback = callback;

        Map<String, List<ApkFileMeta>> residueList = ResidueUtils.groupByPackage(
                ResidueFilter.filter(PackageUtils.getPackageList(BaseApplication.getContext())));
        for (String key : residueList.keySet()) {
            ApkPackageInfo appPkgInfo = new ApkPackageInfo(key,
                    PackageUtils.getAppName(BaseApplication.getContext(), key), icon);
            List<ApkFileMeta> files = residueList.get(key);
            // Each path is rewritten before its size is read, so the size reflects the resolved
            // location. The same value is stored on the file and added to the package.
            for (ApkFileMeta f : files) {
                // 改一下apk的路径
                f.path = ResidueUtils.resolvePath(f.path);

                long appSize = FileUtils.getSize(new File(f.path));
                f.size = appSize;
                appPkgInfo.attachFileMeta(f, appSize);
                //添加到root数据
                appPkgInfo.addRootPath(f.rootPath);
            }

            // Every package is reported here, including those whose files total zero bytes.
            if (this.callback != null) {
                this.callback.onApkFound(appPkgInfo);
            }

            // Only packages with a positive total are pre-checked and added to the result.
            if (appPkgInfo.getTotalSize() > 0) {
                appPkgInfo.setChecked(true);
                apkScanResult.add(appPkgInfo);
            }
        }
        if (this.callback != null) {
            this.callback.onScanComplete(apkScanResult);
        }
    }
}
