/*
 * Static wrappers over private-mode SharedPreferences files: each method first returns early on a
 * null context, then swallows any Exception or Error from the read or write. Writes go through
 * apply(), which updates memory at once and persists in the background, so no method reports
 * success or failure.
 */
package android.support.v4.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static void removePreference(Context context, String prefName, String key) {
        if (context == null) {
            return;
        }

        try {
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                    .edit()
                    .remove(key)
                    .apply();
        } catch (Exception | Error ignored) {
        }
    }

    public static int getIntPreference(Context context, String prefName, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        try {
            // A stored value of another type makes getInt throw ClassCastException, which lands in
            // the catch and yields defaultValue.
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt(key, defaultValue);
        } catch (Exception | Error ignored) {
            return defaultValue;
        }
    }

    public static void putLongPreference(Context context, String prefName, String key, long value) {
        if (context == null) {
            return;
        }

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    prefName,
                    Context.MODE_PRIVATE
            ).edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception | Error ignored) {
        }
    }

    public static String getStringPreference(Context context, String prefName, String key, String defaultValue) {
        if (context == null) {
            // Unlike the other getters, a null context here returns null rather than defaultValue.
            return null;
        }

        try {
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defaultValue);
        } catch (Exception | Error ignored) {
            return defaultValue;
        }
    }

    public static void putStringPreference(Context context, String prefName, String key, String value) {
        if (context == null) {
            return;
        }

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    prefName,
                    Context.MODE_PRIVATE
            ).edit();
            // String.valueOf turns a null value into the four-character text null instead of
            // removing the key.
            editor.putString(key, String.valueOf(value));
            editor.apply();
        } catch (Exception | Error ignored) {
        }
    }

    public static void putIntPreference(Context context, String prefName, String key, int value) {
        if (context == null) {
            return;
        }

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    prefName, Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception | Error ignored) {
        }
    }

    public static Long getLongPreference(Context context, String prefName, String key, Long defaultValue) {
        if (context == null) {
            // A null context yields 0, not defaultValue.
            return (long) 0;
        }

        try {
            SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            // getLong takes a primitive, so a null defaultValue always throws NullPointerException
            // on unboxing, even if the key is set, and the catch then returns that null.
            return sp.getLong(key, defaultValue);
        } catch (Error | Exception ignored) {
            return defaultValue;
        }
    }
}
