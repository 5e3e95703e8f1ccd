package android.support.v4.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.lib.common.base.BaseApplication;

/**
 * A named SharedPreferences file: ֏(name) opens it, ֏(key, bool) and ؠ/ހ(key, long) write,
 * ֏(key, default) reads a long.
 */
public class ubaf {
    private final SharedPreferences preferences;

    private ubaf(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static ubaf ֏(String name) {
        return new ubaf(BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void ֏(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long ֏(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void ؠ(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void ހ(String key, long value) {
        ؠ(key, value);
    }
}
