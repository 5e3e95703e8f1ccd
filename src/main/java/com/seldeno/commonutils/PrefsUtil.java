/*
 * Wraps one MMKV store, opened by ID in multi-process mode, behind a lazily created singleton with
 * typed get and put calls. getInstance initialises MMKV through MmkvUtils on every call and opens
 * the store only once. It must therefore be called before any accessor, and the put methods return
 * the singleton so calls can be chained.
 */
package com.seldeno.commonutils;

import android.app.Application;

import com.seldeno.next.application.BaseApplication;
import com.tencent.mmkv.MMKV;

/**
 * Sp数据保存工具类
 */
public class PrefsUtil {
    private static MMKV mmkv;
    private static PrefsUtil instance;

    private PrefsUtil() {
    }

    public static PrefsUtil getInstance() {
        if (instance == null) {
            synchronized (PrefsUtil.class) {
                if (instance == null) {
                    instance = new PrefsUtil();
                }
            }
        }
        // Runs before the store is opened because MMKV must be initialised before mmkvWithID is
        // called.
        MmkvUtils.init((Application) BaseApplication.getAppContext());
        if (mmkv == null) {
            synchronized (PrefsUtil.class) {
                if (mmkv == null) {
                    mmkv = MMKV.mmkvWithID("PrefsUtil", MMKV.MULTI_PROCESS_MODE);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return mmkv.decodeString(key, null);
    }

    public PrefsUtil putString(String key, String value) {
        mmkv.encode(key, value);
        return instance;
    }

    public PrefsUtil putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return mmkv.decodeBool(key, false);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

}
