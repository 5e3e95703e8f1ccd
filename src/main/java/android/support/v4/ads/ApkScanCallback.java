package android.support.v4.ads;

/**
 * Reports a package scan: each package as it is found, then the result.
 */
public interface ApkScanCallback {
    void onApkFound(ApkPackageInfo info);

    void onScanComplete(ApkScanResult result);
}
