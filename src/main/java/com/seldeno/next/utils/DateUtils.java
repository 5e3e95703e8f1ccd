/*
 * Builds today's date string from the device clock and checks whether a code equals that string
 * plus "1", so a stored code matches only on the day it was made.
 */
package com.seldeno.next.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String DATE_FORMAT = "yyyy-MM-dd";

    public static String formatDate(String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    //当前日期+"1"
    public static boolean matchesTodayCode(String code) {
        String date = formatDate(DATE_FORMAT);
        return (date + "1").equals(code);
    }
}
