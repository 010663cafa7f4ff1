/*
 * Small formatting helpers: an increasing counter for request codes, Chinese duration and
 * relative-time labels, and an e-mail check on the platform's e-mail pattern.
 */
package com.evteto.util;

import android.support.annotation.NonNull;
import android.util.Patterns;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.util.concurrent.atomic.AtomicInteger;

public final class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Request codes start at 100: 0-4 are MainActivity's tab indexes, and codes must stay below 65536.
     */
    private static final AtomicInteger autoIncrementInteger = new AtomicInteger(100);

    public static int getAutoIncrementInteger() {
        // Returns the current value, then adds one atomically, so the first call gives 100 and
        // concurrent callers never get the same code.
        return autoIncrementInteger.getAndIncrement();
    }

    /**
     * A duration as e.g. "1天2小时3分4秒"; leading zero units are left out, negatives count as 0.
     */
    public static String getPeriodFormatString(long periodMillis) {
        long seconds = Math.max(periodMillis, 0) / 1000;
        // For 90061000 ms: 90061 s gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 1
        // second, printed "1天1小时1分1秒".
        long[] values = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        String[] units = {"天", "小时", "分", "秒"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // Once a unit is printed every later one is too, so 3601000 ms reads "1小时0分1秒";
            // seconds always print, so 0 reads "0秒".
            if (values[i] > 0 || sb.length() > 0 || i == values.length - 1) {
                sb.append(values[i]).append(units[i]);
            }
        }
        return sb.toString();
    }

    public static String getRelativeTimeSpanString(long timeMillis) {
        long minutes = (System.currentTimeMillis() - timeMillis) / 60000;
        DateTime time = new DateTime(timeMillis);
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (Days.daysBetween(time.toLocalDate(), DateTime.now().toLocalDate()).getDays() == 1) {
            return "昨天";
        } else {
            return time.toString("yyyy-MM-dd");
        }
    }

    public static boolean isEmail(@NonNull String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
