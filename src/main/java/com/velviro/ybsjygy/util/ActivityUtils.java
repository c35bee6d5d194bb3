/*
 * Starts activities from anywhere in the app. It first looks for a running, unpaused activity by
 * reflecting on the framework's activity thread, and falls back to the application context when
 * none is found. getTopActivity feeds startActivitySafely. startActivity, startActivityWithExtras
 * and dialPhone each build an intent and route it through startActivitySafely.
 */
package com.velviro.ybsjygy.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velviro.ybsjygy.BaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Activity工具类
 * 提供Activity操作的相关工具方法
 */
public class ActivityUtils {


    /**
     * 获取当前未处于暂停状态的Activity
     *
     * @return 当前未暂停的Activity，如果未找到则返回null
     * @throws ClassNotFoundException  类未找到异常
     * @throws IllegalArgumentException 参数异常
     * @throws SecurityException       安全异常
     * @throws IllegalAccessException  访问权限异常
     * @throws InvocationTargetException 调用目标异常
     * @throws NoSuchMethodException   方法不存在异常
     * @throws NoSuchFieldException    字段不存在异常
     */
    public static Activity getTopActivity() throws ClassNotFoundException,
            IllegalArgumentException, SecurityException,
            IllegalAccessException, InvocationTargetException,
            NoSuchMethodException, NoSuchFieldException {
        Activity topActivity;
        // ActivityThread is reached through its static currentActivityThread() and its private
        // mActivities map. A missing class, method or field surfaces as one of the declared
        // checked exceptions.
        Class activityThreadClass = Class.forName("android.app.ActivityThread");
        Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(
                null);
        Field activitiesField = activityThreadClass
                .getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        Map activities = (Map) activitiesField.get(activityThread);

        // Takes the first record, in the map's iteration order, whose private paused flag is
        // false. Fields are looked up on each record's runtime class. An empty map, or a map where
        // every record is paused, returns null.
        for (Object record : activities.values()) {
            Class activityRecordClass = record.getClass();
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(record)) {
                Field activityField = activityRecordClass
                        .getDeclaredField("activity");
                activityField.setAccessible(true);
                topActivity = (Activity) activityField.get(record);
                return topActivity;
            }
        }
        return null;
    }

    /**
     * 启动Activity
     * 优先通过当前Activity启动，找不到时以新任务方式通过应用上下文启动
     *
     * @param intent 启动意图
     */
    public static void startActivitySafely(Intent intent) {
        // Any exception from the reflective lookup is swallowed, so a failed lookup is handled the
        // same as finding no unpaused activity.
        Activity activity = null;
        try {
            activity = ActivityUtils.getTopActivity();
        } catch (Exception ex) {
        }

        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the
            // flag is added to the caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.appContext.startActivity(intent);
        }
    }

    /**
     * 启动指定Activity
     *
     * @param clazz 目标Activity类
     */
    public static void startActivity(Class<? extends android.app.Activity> clazz) {
        ActivityUtils.startActivityWithExtras(clazz, null, null);
    }

    /**
     * 启动指定Activity并传递参数
     *
     * @param clazz  目标Activity类
     * @param keys   参数键名数组
     * @param values 参数值数组
     * @throws IllegalArgumentException 键值对长度不匹配时抛出
     */
    public static void startActivityWithExtras(Class<? extends android.app.Activity> clazz, String[] keys, String[] values) {
        Intent intent = new Intent(BaseApp.appContext, clazz);
        // Extras are added only when both arrays are non-null; if either is null, no extras are
        // set and no length check happens.
        if (keys != null && values != null) {
            if (keys.length != values.length)
                throw new IllegalArgumentException("keys's length must be equals values's length");

            // Pairs are applied by index, so a repeated key keeps its last value: keys {"id","id"}
            // with values {"1","2"} leave id = "2".
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }

        ActivityUtils.startActivitySafely(intent);
    }

    /**
     * 拨打电话
     *
     * @param number 电话号码
     */
    public static void dialPhone(String number) {
        // ACTION_CALL places the call directly instead of opening the dialer, which needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        ActivityUtils.startActivitySafely(intent);
    }

}
