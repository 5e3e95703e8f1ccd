package android.support.v4.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An app row of the acceleration and cooling lists; it starts ticked.
 */
public class ScanItem {
    public final PackageInfo packageInfo;
    public boolean checked = true;

    public ScanItem(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The installed apps that are not system apps, this app left out.
     */
    public static List<ScanItem> loadUserApps(Context context) {
        List<ScanItem> items = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !info.packageName.equals(context.getPackageName())) {
                items.add(new ScanItem(info));
            }
        }
        return items;
    }
}
