package com.jallano.kangaroogoodcar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具：服务端时间串为 "yyyy-MM-dd HH:mm:ss"（也接受只有日期的 "yyyy-MM-dd"）。
 */
public class DateUtil {

    /**
     * @return the time in epoch milliseconds, or 0 when the text is empty or not a date
     */
    public static long date2Long(String date) {
        return DateTimeUtil.stringToLong(date);
    }

    /**
     * The date part of a time text, e.g. "2020-05-01 12:30:00" gives "2020-05-01". Text that is not
     * a date is returned as it is ("" for null).
     */
    public static String string2Date(String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whether now lies between the two times, both included.
     */
    public static boolean isTimeInNow(String beginTime, String endTime) {
        long now = System.currentTimeMillis();
        return date2Long(beginTime) <= now && now <= date2Long(endTime);
    }

    /**
     * Whether the time has passed.
     */
    public static boolean isTimeOverdue(String endTime) {
        return date2Long(endTime) < System.currentTimeMillis();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDate() {
        return DateTimeUtil.getCurrentTime();
    }
}
