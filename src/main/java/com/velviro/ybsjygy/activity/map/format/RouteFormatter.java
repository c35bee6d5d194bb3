/*
 * Turns raw route numbers into short Chinese display text. A distance in metres becomes whole or
 * one-decimal 公里, or 米 rounded down. A duration in seconds becomes 小时分钟, 分钟 or 秒.
 */
package com.velviro.ybsjygy.activity.map.format;

import java.text.DecimalFormat;

/**
 * 格式化路线
 */
public class RouteFormatter {
    /**
     * 格式化距离
     *
     * @param distance 距离
     * @return 格式化后的距离
     */
    public static String formatDistance(int distance) {
        // Integer division truncates: 12345 gives "12公里", while 2345 falls through to the next
        // branch and gives "2.3公里".
        if (distance > 10000) {
            return distance / 1000 + "公里";
        } else if (distance > 1000) {
            String tempStr = new DecimalFormat("##0.0").format(distance / 1000f);
            return tempStr + "公里";
        } else if (distance > 100) {
            // Rounds down to a multiple of 50, so 234 becomes "200米". Exactly 1000 also lands here
            // as "1000米".
            distance = distance / 50 * 50;
            return distance + "米";
        }
        // Rounds down to a multiple of 10, so 57 becomes "50米". Anything that ends at 0, such as 0
        // to 9, is shown as "10米".
        distance = distance / 10 * 10;
        if (distance == 0) {
            distance = 10;
        }
        return distance + "米";
    }

    /**
     * 格式化时间
     *
     * @param second 时长
     * @return 格式化后的时长
     */
    public static String formatDuration(int second) {
        // 3725 gives "1小时2分钟". Exactly 3600 skips this branch and gives "60分钟".
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }
        if (second < 60) {
            return second + "秒";
        }
        int miniate = second / 60;
        return miniate + "分钟";
    }
}
