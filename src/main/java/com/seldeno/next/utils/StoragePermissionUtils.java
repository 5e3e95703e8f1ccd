/*
 * Reports whether the app holds both external-storage read and write permissions, asking
 * AndPermission with the application context from PermissionUtils.
 */
package com.seldeno.next.utils;

import android.Manifest;

import com.yanzhenjie.permission.AndPermission;

/**
 * 应用存储权限
 */

public class StoragePermissionUtils {

    /**
     * 有存储权限返回True
     * @return
     */
    public static boolean hasStoragePermission(){
        boolean result = AndPermission.hasPermissions(PermissionUtils.getAppContext(), Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result;
    }
}
