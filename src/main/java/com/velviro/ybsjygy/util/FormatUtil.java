/*
 * Static helpers that round floats to whole numbers, render epoch-millisecond values as date
 * strings, test strings for emptiness and check strings against a mobile-number pattern.
 */
package com.velviro.ybsjygy.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtil {
    public static int formatSingleDecimalPlace(float f) {
        if (f > 0) {
            // Adding or subtracting 0.5 before the truncating cast rounds half away from zero: 2.5
            // gives 3, 2.4 gives 2 and -2.5 gives -3.
            return (int) ((10 * f + 5) / 10);
        } else if (f < 0) {
            return (int) ((10 * f - 5) / 10);
        }
        return 0;
    }

    public static String formatSeconds(int seconds) {
        Date dateTime = new Date(seconds);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(dateTime);
    }


    /**
     * 格式化时间
     */
    public static String formatDateTime(long date) {
        Date dateTime = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(dateTime).toString();
    }

    /**
     * 格式化日期
     */
    public static String formatDate(long date) {
        Date dateTime = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(dateTime).toString();
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String text) {
        // The literal text "null" also counts as empty. A null argument does not throw, because
        // the equals calls on the literals run first and return false.
        return "".equals(text) || "null".equals(text) || text == null;
    }

    /**
     * 判断字符串是否不为空
     */
    public static boolean isNotEmpty(String text) {
        return  !isEmpty(text);
    }

    /**
     * 判断是否是手机号码
     */
    public static boolean isPhoneNumber(String text) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // matches() requires the whole text to fit one alternative, and each alternative is 11
        // digits beginning with 1.
        p = Pattern.compile("^13[0-9]{9}|14[57][0-9]{8}|17[0678][0-9]{8}|18[0-9]{9}|15[012356789][0-9]{8}$"); // 验证手机号
          m = p.matcher(text);
              b = m.matches();
        return b;
    }
 }
