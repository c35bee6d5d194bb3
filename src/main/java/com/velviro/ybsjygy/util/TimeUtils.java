/*
 * Static helpers that give the current time in milliseconds as a string, and this app's version
 * code and version name as read from the PackageManager.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 时间戳与版本信息工具类
 */
public class TimeUtils {

    /**
     * 当前时间戳（毫秒）
     */
    public static String getTimestamp() {
        // Milliseconds since the Unix epoch, turned into decimal text.
        return String.valueOf(System.currentTimeMillis());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives 0 when the package info cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives an empty string when the package info cannot be found.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package with flags 0, so no extra data is requested.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
