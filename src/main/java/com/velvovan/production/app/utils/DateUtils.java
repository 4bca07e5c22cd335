package com.velvovan.production.app.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses times. Patterns without a year are durations and use UTC, so 65250 ms
 * gives "01:05:250" in any time zone; dated patterns use local time.
 */
public class DateUtils {

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (!pattern.contains("yyyy")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format;
    }

    /**
     * @param pattern e.g. "mm:ss:SSS", "mm:ss", "yyyy-MM-dd-HHmmss"
     * @param time    milliseconds
     */
    public static String getTime(String pattern, long time) {
        return formatter(pattern).format(time);
    }

    /**
     * Parses a duration such as "01:05:250" with "mm:ss:SSS" to 65250 ms; 0 if it can't be read.
     */
    public static long stringToLong(String time, String pattern) {
        try {
            return formatter(pattern).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** a-b in ms */
    public static long subtract(float a, float b) {
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).longValue();
    }

    /** a*b in ms */
    public static long multiply(float a, float b) {
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).longValue();
    }

    public static float divide(float a, float b) {
        return a / b;
    }

    /**
     * Compares two "mm:ss" times: 1 when t1 is later, 2 when equal, 3 when t2 is later, 0 when
     * either can't be read.
     */
    public static int timeCompare(String t1, String t2) {
        try {
            long l1 = formatter("mm:ss").parse(t1).getTime();
            long l2 = formatter("mm:ss").parse(t2).getTime();
            return l1 > l2 ? 1 : l1 == l2 ? 2 : 3;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
