package android.support.v4.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.lib.common.base.BaseApplication;

/**
 * A named SharedPreferences file: open(name) opens it, putBoolean(key, bool) and
 * putLong/saveLong(key, long) write, getLong(key, default) reads a long.
 */
public class NamedPrefs {
    private final SharedPreferences preferences;

    private NamedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static NamedPrefs open(String name) {
        return new NamedPrefs(BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void saveLong(String key, long value) {
        putLong(key, value);
    }
}
