/*
 * Turns Unix timestamps in seconds (given as strings, or as millisecond longs) into Chinese
 * relative-time text, remaining-time countdowns and an expiry check. Each method compares against
 * System.currentTimeMillis() at the moment of the call. The second-count constants set the bucket
 * thresholds and the day/hour/minute split.
 */
package com.priritor.baiwancangshu.utlis;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatCurrentData {


    private final static int seconds_of_1minute = 60;
    private final static int seconds_of_1hour = 60 * 60;
    private final static int seconds_of_1day = 24 * 60 * 60;
    private final static int seconds_of_2days = seconds_of_1day * 2;
    private final static int seconds_of_30days = seconds_of_1day * 30;
    private final static int seconds_of_6months = seconds_of_30days * 6;
    private final static int seconds_of_1year = seconds_of_30days * 12;

    /**
     * The string holds seconds, which are scaled to milliseconds before delegating; null or empty
     * returns "", and non-numeric text makes Long.valueOf throw NumberFormatException.
     */
    public static String getTimeRange(String strTime) {
        if (TextUtils.isEmpty(strTime)) {
            return "";
        }
        long mTime = Long.valueOf(strTime) * 1000;
        return getTimeRange(mTime);
    }

    /**
     * <1分钟 刚刚   <60分钟 分钟前   今天 HH:mm   昨天 HH:mm   更早 yyyy.MM.dd HH:mm
     */
    public static String getTimeRange(long mTime) {
        // The formatters are created on each call and use the default locale and time zone.
        SimpleDateFormat yMd = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        Date startTime = new Date(mTime);
        // A time 150 s ago gives duration 150, which yields "2分钟前"; a future time gives a negative
        // duration and so "刚刚".
        long durTime = (curDate.getTime() - startTime.getTime()) / 1000;
        int duration = (int) durTime;
        if (duration < seconds_of_1minute) {
            return "刚刚";
        } else if (duration < seconds_of_1hour) {
            return duration / seconds_of_1minute + "分钟前";
        } else if (duration < seconds_of_1day && curDate.getDate() == startTime.getDate()) {
            return "今天 " + hhmm.format(startTime);
        } else if (duration < seconds_of_2days && curDate.getDate() == startTime.getDate() + 1) {
            return "昨天 " + hhmm.format(startTime);
        } else {
            return yMd.format(startTime);
        }
    }


    /**
     * Remaining time until the timestamp, with zero parts left out; 90061 s ahead splits into 1
     * day, 1 hour and 1 minute, giving "1天1小时1分钟", while under a minute ahead gives "".
     */
    public static String getDayHourMinute(String strTime) {
        String time = null;
        if (TextUtils.isEmpty(strTime)) {
            time = "";
        } else {
            Date curDate = new Date(System.currentTimeMillis());
            Date startTime = new Date(Long.valueOf(strTime) * 1000);
            long durTime = (startTime.getTime() - curDate.getTime()) / 1000;
            int duration = (int) durTime;
            int d = duration / seconds_of_1day;
            duration = duration % seconds_of_1day;
            int h = duration / seconds_of_1hour;
            duration = duration % seconds_of_1hour;
            int m = duration / seconds_of_1minute;
            String dd = (d == 0 ? "" : d + "天");
            String hh = (h == 0 ? "" : h + "小时");
            String mm = (m == 0 ? "" : m + "分钟");
            time = dd + hh + mm;
        }
        return time;
    }

    /**
     * 判断是否超时
     *
     * @param strTime 传入的是保存时间的时间戳
     */
    public static boolean isTimeOut(String strTime) {
        // An empty string counts as timed out; otherwise the result is true once the stored time
        // is now or earlier.
        boolean isTimeOut = true;
        if (!TextUtils.isEmpty(strTime)) {
            Date curDate = new Date(System.currentTimeMillis());
            Date startTime = new Date(Long.valueOf(strTime) * 1000);
            long durTime = (startTime.getTime() - curDate.getTime());
            isTimeOut = durTime <= 0;
        }
        return isTimeOut;
    }

    /**
     * Works like getDayHourMinute without the minutes, but returns null rather than "" for empty
     * input; 3 h 59 min ahead gives "3小时".
     */
    public static String getDayHour(String strTime) {
        String time = null;
        if (!TextUtils.isEmpty(strTime)) {
            Date curDate = new Date(System.currentTimeMillis());
            Date startTime = new Date(Long.valueOf(strTime) * 1000);
            long durTime = (startTime.getTime() - curDate.getTime()) / 1000;
            int duration = (int) durTime;
            int d = duration / seconds_of_1day;
            duration = duration % seconds_of_1day;
            int h = duration / seconds_of_1hour;
            String dd = (d == 0 ? "" : d + "天");
            String hh = (h == 0 ? "" : h + "小时");
            time = dd + hh;
        }
        return time;
    }

}
