/*
 * Throttles repeated actions and detects day changes. Both interval checks share one static map
 * from a key to its last call time in milliseconds, and each call stores the current time whether
 * or not it reports a repeat. isNewDay keeps its timestamp in PrefsUtil instead, so it persists
 * across restarts.
 */
package com.seldeno.commonutils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TimeLimitUtil {
    private static final Map<String, Long> callTimes = new HashMap<>();
    private static final ThreadLocal<Long> lastCallTime = new ThreadLocal<>();

    public static boolean isWithinIntervalByCaller(long interval) {
        // Clearing past 1000 keys bounds the map; afterwards every key acts as if it had never
        // been called.
        if (callTimes.size() > 1000) {
            callTimes.clear();
        }
        // Frame 1 is the method that called this one, so file name plus line number gives each
        // call site its own key.
        StackTraceElement s = new Throwable().getStackTrace()[1];
        String key = s.getFileName() + s.getLineNumber();
        Long lastCallTime = callTimes.get(key);
        lastCallTime = null == lastCallTime ? 0L : lastCallTime;
        long currentTimeMillis = System.currentTimeMillis();
        callTimes.put(key, currentTimeMillis);
        long timeWindow = currentTimeMillis - lastCallTime;
        // An unseen key starts from 0, so the first call returns false. With interval 500, calls
        // at t, t+300 and t+900 return false, true and false, because each gap is measured from
        // the previous call.
        return 0 < timeWindow && timeWindow < interval;
    }

    public static String formatDuration(long second) {
        // Leftover seconds are dropped: 90061 gives 1天1小时1分钟, and any input under 60 gives 1分钟.
        long day = second / 24 / 3600;
        long hour = (second - day * 24 * 3600) / 3600;
        long minute = (second - day * 24 * 3600 - hour * 3600) / 60;

        StringBuilder stringBuilder = new StringBuilder();
        if (day > 0) {
            stringBuilder.append(day).append("天");
        }
        if (hour > 0) {
            stringBuilder.append(hour).append("小时");
        }
        if (minute > 0) {
            stringBuilder.append(minute).append("分钟");
        }
        if (minute <= 0) {
            stringBuilder.append("1分钟");
        }
        return stringBuilder.toString();
    }

    /**
     * 距离时间大时间间隔
     *
     * @return true:已过去时间小于interval时间
     */
    public static boolean isWithinInterval(long interval, String key) {
        if (callTimes.size() > 1000) {
            callTimes.clear();
        }
        if (TextUtils.isEmpty(key)) {
            return isWithinIntervalByCaller(interval);
        }
        Long lastCallTime = callTimes.get(key);
        lastCallTime = null == lastCallTime ? 0L : lastCallTime;
        long currentTimeMillis = System.currentTimeMillis();
        callTimes.put(key, currentTimeMillis);
        long timeWindow = currentTimeMillis - lastCallTime;
        return 0 < timeWindow && timeWindow < interval;
    }

    /**
     * @return true：为新的一天
     */
    public static boolean isNewDay(String key) {
        boolean flag = false;
        try {
            Calendar nowCalendar = Calendar.getInstance();
            long nowTimeMillis = nowCalendar.getTimeInMillis();

            String spTime = PrefsUtil.getInstance().getString(key, "");
            if (TextUtils.isEmpty(spTime)) {
                flag = true;
                PrefsUtil.getInstance().putString(key, String.valueOf(nowTimeMillis));
                return flag;
            } else {
                int nowDay = 0;
                nowCalendar.setTimeInMillis(nowTimeMillis);
                // Encodes a day as year times 1000 plus day of year, so day 365 of one year and
                // day 1 of the next give different codes.
                nowDay = nowCalendar.get(Calendar.YEAR) * 1000 + nowCalendar.get(Calendar.DAY_OF_YEAR);
                int day = 0;
                nowCalendar.setTimeInMillis(Long.parseLong(spTime));
                day = nowCalendar.get(Calendar.YEAR) * 1000 + nowCalendar.get(Calendar.DAY_OF_YEAR);
                if (Math.abs(nowDay - day) < 1) {
                    return flag;
                } else {
                    flag = true;
                    PrefsUtil.getInstance().putString(key, String.valueOf(nowTimeMillis));
                    return flag;
                }
            }
        } catch (Throwable e) {
            //　防御性捕获。
        }
        // Reached only when something above threw, for example parseLong on a stored value that is
        // not a number.
        return false;
    }
}
