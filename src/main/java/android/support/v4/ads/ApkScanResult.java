package android.support.v4.ads;

import java.util.List;

/**
 * What a scan found, under the title its group is shown with.
 */
public class ApkScanResult {
    private final String title;
    private final List<ApkPackageInfo> packages;

    public ApkScanResult(String title, List<ApkPackageInfo> packages) {
        this.title = title;
        this.packages = packages;
    }

    public void add(ApkPackageInfo info) {
        packages.add(info);
    }

    public String getTitle() {
        return title;
    }

    public List<ApkPackageInfo> getPackages() {
        return packages;
    }
}
