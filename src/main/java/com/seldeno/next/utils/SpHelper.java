/*
 * Keeps int, long, string and boolean values in one MMKV store with ID "Sp", opened in
 * multi-process mode. Every getter and setter calls initMmkv first, which opens the store lazily
 * under a class lock and then reuses it.
 */
package com.seldeno.next.utils;

import com.seldeno.commonutils.MmkvUtils;
import com.seldeno.next.application.NextApplication;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * SharedPreferences工具类，mmkv方式存储数据快速
 * SP 缓存工具类
 */

public class SpHelper {

    private static MMKV mmkv;

    private static void initMmkv(){
        // MmkvUtils.init runs on every call, before the null check.
        MmkvUtils.init(NextApplication.getInstance());
            if (mmkv == null){
                synchronized(SpHelper.class){
                    if (mmkv == null) {
                        try {
                            mmkv = MMKV.mmkvWithID("Sp", MMKV.MULTI_PROCESS_MODE);
                        } catch (IllegalStateException e) {
                            // Opening can throw IllegalStateException; MmkvUtils.reInit is then
                            // called and opening is tried once more, and if that also throws, mmkv
                            // stays null.
                            try {
                                MmkvUtils.reInit(NextApplication.getInstance());
                                mmkv = MMKV.mmkvWithID("Sp", MMKV.MULTI_PROCESS_MODE);
                            } catch (IllegalStateException e1) {
                            }
                        }
                    }
                }
            }
            new Gson();
    }

    public static void putInt(String key, int value) {
        initMmkv();
        // encode is overloaded by value type, so a key should be read back with the matching
        // getter.
        mmkv.encode(key, value);
    }

    public static void putLong(String key, long value) {
        initMmkv();
        mmkv.encode(key, value);
    }

    public static void putString(String key, String value) {
        initMmkv();
        mmkv.encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        initMmkv();
        mmkv.encode(key, value);
    }

    public static int getInt(String key, int defValue) {
        initMmkv();
        // defValue is returned when the key has no value.
        return mmkv.decodeInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        initMmkv();
        return mmkv.decodeLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        initMmkv();
        return mmkv.decodeString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        initMmkv();
        return mmkv.decodeBool(key, defValue);
    }



}
