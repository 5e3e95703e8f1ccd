/*
 * Stand-in for the TopOn (AnyThink) SDK's store of app settings. There is no server to fetch them
 * from, so every app has the default setting.
 */
package android.support.v4.ads;

import android.content.Context;

public class SettingManager {
    private static SettingManager instance;
    private final AppSetting defaultSetting = new AppSetting();

    public static synchronized SettingManager getInstance(Context context) {
        if (instance == null) {
            instance = new SettingManager();
        }
        return instance;
    }

    public AppSetting getSetting(String appId) {
        return defaultSetting;
    }
}
