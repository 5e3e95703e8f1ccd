package com.seldeno.next.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */

public class StringUtils {

    /**
     * 判断字符串是否为null、长度为0或为"null"
     * @param str 待校验字符串
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isNullOrEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        // The literal text "null" in any case, such as "NULL", also counts as empty.
        if (str.equalsIgnoreCase("null")) {
            return true;
        }

        return false;
    }

}
