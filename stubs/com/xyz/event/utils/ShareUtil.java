/*
 * Stand-in for the analytics SDK's ShareUtil: string values kept in the app's SharedPreferences
 * file "xyz_event". Each getInstance wraps the preferences of the given context; Android caches
 * the preferences themselves.
 */
package com.xyz.event.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtil {
    private static final String PREFS_NAME = "xyz_event";

    private final SharedPreferences prefs;

    private ShareUtil(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ShareUtil getInstance(Context context) {
        return new ShareUtil(context);
    }

    /**
     * The stored value, or "" when the key has none.
     */
    public String getParam(String key) {
        return prefs.getString(key, "");
    }

    public void setParam(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
