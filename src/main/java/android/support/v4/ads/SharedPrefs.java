/*
 * Static helpers that read and write private SharedPreferences files by name; each one catches any
 * Exception or Error and returns a fallback instead.
 */
package android.support.v4.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {

    /**
     * String.valueOf turns a null value into the text "null", so a later read returns that text
     * rather than the caller's default.
     */
    public static void putString(Context context, String prefsLabel, String name, String value) {

        if (context == null) return;

        try {

            SharedPreferences.Editor editor = context.getSharedPreferences(prefsLabel, Context.MODE_PRIVATE).edit();

            editor.putString(name, String.valueOf(value));

            // apply writes to disk in the background, so a failure there is not seen by the catch
            // below.
            editor.apply();
        } catch (Exception | Error e) {

        }
    }

    /**
     * A null context returns null rather than defaultValue.
     */
    public static String getString2(Context context, String prefsLabel, String name, String defaultValue) {

        if (context == null) return null;

        try {

            return context.getSharedPreferences(prefsLabel, Context.MODE_PRIVATE).getString(name, defaultValue);
        } catch (Exception | Error e) {

            return defaultValue;
        }
    }

    /**
     * A null context returns 0L, not defaultValue; a null defaultValue makes unboxing throw, and
     * the catch then returns null.
     */
    public static Long getLong(Context context, String prefsLabel, String name, Long defaultValue) {

        if (context == null) return 0L;

        try {

            return context.getSharedPreferences(prefsLabel, Context.MODE_PRIVATE).getLong(name, defaultValue);
        } catch (Error | Exception e) {

            return defaultValue;
        }
    }

    /**
     * A missing key or any failure yields 2, but a null context yields 0.
     */
    public static int getInt(Context context, String prefsLabel, String name) {

        if (context == null) return 0;

        try {

            return context.getSharedPreferences(prefsLabel, Context.MODE_PRIVATE).getInt(name, 2);
        } catch (Exception | Error e) {
        }
        return 2;
    }
}
