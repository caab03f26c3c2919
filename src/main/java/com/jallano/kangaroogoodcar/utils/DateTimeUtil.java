/*
 * Static helpers that convert between epoch milliseconds, Date objects and display strings using
 * SimpleDateFormat and Calendar in the device's default time zone. Two independent sets of
 * millisecond constants drive the relative-age functions, and they disagree on month length: one
 * uses 30 days and the other 31. The text-producing methods build Chinese labels for clock times,
 * dates and elapsed spans, while getTime renders a duration as minutes:seconds.
 */
package com.jallano.kangaroogoodcar.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理 通过Calendar Date SimpleDateFormat之间转换处理
 */
public class DateTimeUtil {
    /**
     * Millisecond units for getTimeSpanByNow. MONTH and YEAR are multiplied as long because 30
     * days is 2,592,000,000 ms, which exceeds int's maximum of 2,147,483,647.
     */
    private static final int MSEC = 1;
    private static final int SEC = 1000;
    private static final int MIN = 60000;
    private static final int HOUR = 3600000;
    private static final int DAY = 86400000;
    private static final long MONTH = DAY * 30L;
    private static final long YEAR = DAY * 30L * 12L;
    // Format collection
    private static final long second = 1000;
    private static final long minute = second * 60;
    private static final long hour = minute * 60;
    private static final long day = hour * 24;
    private static final long month = day * 31;
    private static final long year = month * 12;

    /**
     * 获取当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(System.currentTimeMillis());
    }

    /**
     * Returns only the date part of today, without a time.
     */
    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(System.currentTimeMillis());
    }

    /**
     * 字符串转时间
     *
     * @param data 字符串
     * @return 时间
     */
    public static long stringToLong(String data) {
        // Null or empty input gives 0, the same value returned when neither pattern parses.
        if (TextUtils.isEmpty(data)){
            return 0;
        }
        // The full date-time pattern is tried first; a string holding only year, month and day
        // fails it and is then parsed by the date-only pattern as local midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(data).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(data).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 得到时间分钟差
     *
     * @param date 时间戳
     * @return 时间差
     */
    public static int getTimeInterval(long date) {
        long time = System.currentTimeMillis();
        // Whole minutes elapsed, truncated toward zero. For example, 150,000 ms ago gives 2, and a
        // future timestamp gives a negative value.
        return (int) ((time - date) / 1000 / 60);
    }

    /**
     * 时间转时间字符串
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        String timeFormatText = "";
        // Today's day-of-year and year are read before setTime overwrites the calendar with the
        // given date.
        Calendar calendar = Calendar.getInstance();
        int day_tody = calendar.get(Calendar.DAY_OF_YEAR);
        int year_tody = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // The hour is not zero-padded but the minute is, so 9 hours and 5 minutes becomes "9:05".
        timeFormatText = hour + ":";
        if (minute < 10) {
            timeFormatText += "0" + minute;
        } else {
            timeFormatText += minute;
        }

        if (day_tody == day && year_tody == year) {
            return timeFormatText;
        } else if ((day_tody - day) == 1 && year_tody == year) {
            return "昨天 " + timeFormatText;
        } else if ((day_tody - day) > 1 && year_tody == year) {
            return (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH)
                    + "日 " + timeFormatText + " ";
        } else {
            return year + "年" + (calendar.get(Calendar.MONTH) + 1) + "月"
                    + calendar.get(Calendar.DAY_OF_MONTH) + "日" + timeFormatText + " ";
        }
    }

    /**
     * 获取时间到现在以前
     *
     * @param time 时间戳
     * @return 时间字符串
     */
    public static String getTimeSpanByNow(final long time) {
        // Spans under one second, including future times with negative spans, give "刚刚". As a
        // worked case, 90,000 ms gives 90000 / 60000 = 1, so "1分钟前".
        long span = System.currentTimeMillis() - time;
        if (span < SEC) {
            return "刚刚";
        } else if (span < MIN) {
            return String.format(Locale.getDefault(), "%d秒前", span / SEC);
        } else if (span < HOUR) {
            return String.format(Locale.getDefault(), "%d分钟前", span / MIN);
        } else if (span < DAY) {
            return String.format(Locale.getDefault(), "%d小时前", span / HOUR);
        } else if (span < MONTH) {
            return String.format(Locale.getDefault(), "%d天前", span / DAY);
        } else if (span < YEAR) {
            return String.format(Locale.getDefault(), "%d月前", span / MONTH);
        } else if (span > YEAR) {
            return String.format(Locale.getDefault(), "%d年前", span / YEAR);
        }
        return String.format("%tF", time);
    }

    public static long getDay(long leave) {

        long time = System.currentTimeMillis();
        // Whole 24-hour days elapsed, truncated, using the 31-day-month constant set only for its
        // day unit.
        return (time - leave) / day;
    }

    /**
     * long 转为字符串
     *
     */
    public static String longToString(long data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format((data));
    }

    /**
     * 毫秒转 分:秒
     *
     * @param between 毫秒数
     * @return 字符串
     */
    public static String getTime(long between) {
        // Days and hours are computed but left out of the result, so only the remainder within the
        // hour shows. For example, 3,725,000 ms is 1 h 2 min 5 s, which gives "02:05".
        Long day = between / (24 * 60 * 60 * 1000);
        Long hour = (between / 1000 - day * 24 * 60 * 60) / (60 * 60);
        Long minute = (between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60) / 60;
        Long second = (between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
        // Zero or negative parts show as "00", and values under 10 get a leading zero.
        String minuteString = minute > 0 ? (minute < 10 ? "0" + minute : "" + minute) : "00";
        String secondString = second > 0 ? (second < 10 ? "0" + second : "" + second) : "00";
        return minuteString + ":" + secondString;
    }



}
