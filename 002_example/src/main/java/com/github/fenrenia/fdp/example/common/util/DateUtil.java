/*
 * Formats and parses java.time values with fixed patterns, maps a Date to its Chinese weekday
 * name, and lists every day of a month as yyyy-MM-dd strings. The parse helpers swallow errors and
 * return null.
 */
package com.github.fenrenia.fdp.example.common.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *  时间处理工具
 */
public class DateUtil {

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    public static String now() {
        return format(LocalDateTime.now());
    }

    public static String today() {
        return formatDate(LocalDate.now(),FORMAT_DATE);
    }

    public static String format(LocalDateTime dateTime) {
        return format(dateTime,FORMAT_DATE_TIME);
    }

    public static String format(LocalDateTime dateTime, String formatStr) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(formatStr);
        return dateTime.format(formatter);
    }

    public static String formatDate(LocalDate date, String formatStr) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(formatStr);
        return date.format(formatter);
    }

    /**
     * A failure to parse the text, including a null string or text that does not fit the pattern,
     * comes back as null rather than an exception, so callers must null-check.
     */
    public static LocalDate parseDate(String dateStr, String format) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        try {
            return LocalDate.parse(dateStr,formatter);
        } catch (Exception e) {
            return null;
        }
    }

    public static LocalDateTime parseDateTime(String dateTimeStr, String format) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        try {
            return LocalDateTime.parse(dateTimeStr,formatter);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calendar numbers Sunday as 1 through Saturday as 7, so subtracting one gives 0 for Sunday up
     * to 6 for Saturday, the index getWeekDate uses.
     */
    public static int getWeekIndex(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK)-1;
    }

    public static String getWeekDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDays[getWeekIndex(date)];
    }

    /**
     * Expects yearMonth as yyyyMM, and appending 01 builds the first day. The loop adds each day
     * before the last one, and the last day is added after the loop, so a 30-day month yields 30
     * strings. Bad input makes parseDate return null, and the with call then throws
     * NullPointerException.
     */
    public static List<String> getMonthDayList(String yearMonth){
        LocalDate firstDate = parseDate(yearMonth+"01","yyyyMMdd");
        LocalDate lastDay = firstDate.with(TemporalAdjusters.lastDayOfMonth());
        List<String> dayList = new ArrayList<>();
        while (firstDate.isBefore(lastDay)) {
            dayList.add(formatDate(firstDate,FORMAT_DATE));
            firstDate = firstDate.plusDays(1);
        }
        dayList.add(formatDate(lastDay,FORMAT_DATE));
        return dayList;
    }

    public static void main(String[] args) {
        System.out.println(parseDate("2020-01-01",FORMAT_DATE));
        System.out.println(parseDate("2020-01-01 11:22:33",FORMAT_DATE_TIME));
        System.out.println(today());
    }
}
