package com.seldeno.commonutils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Sets up the MMKV store before SpHelper and PrefsUtil open theirs.
 */
public class MmkvUtils {
    private static volatile boolean initialized;

    public static void init(Context context) {
        if (!initialized && context != null) {
            synchronized (MmkvUtils.class) {
                if (!initialized) {
                    MMKV.initialize(context);
                    initialized = true;
                }
            }
        }
    }

    public static void reInit(Context context) {
        initialized = false;
        init(context);
    }
}
