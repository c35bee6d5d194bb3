package com.velviro.ybsjygy.util;

/**
 * 日志工具类
 * 提供统一的日志接口，当前各方法均为空实现，不输出任何内容
 */
public class Logger {
    /** 日志标签前缀 */
    public static String tag = "";


    /**
     * 调试级别日志
     *
     * @param msg 日志消息
     */
    public static void logDebug(String msg) {
        // Every level delegates to its two-argument form, whose body is empty, so nothing is
        // emitted.
        logDebug(msg, null);
    }

    /**
     * 调试级别日志，包含异常信息
     *
     * @param msg 日志消息
     * @param t   异常对象
     */
    public static void logDebug(String msg, Throwable t) {
    }

    /**
     * 信息级别日志
     *
     * @param msg 日志消息
     */
    public static void logInfo(String msg) {
        logInfo(msg, null);
    }

    /**
     * 信息级别日志，包含异常信息
     *
     * @param msg 日志消息
     * @param t   异常对象
     */
    public static void logInfo(String msg, Throwable t) {
    }

    /**
     * 警告级别日志
     *
     * @param msg 日志消息
     */
    public static void logWarn(String msg) {
        logWarn(msg, null);
    }

    /**
     * 警告级别日志，包含异常信息
     *
     * @param msg 日志消息
     * @param t   异常对象
     */
    public static void logWarn(String msg, Throwable t) {
    }

    /**
     * 错误级别日志
     *
     * @param msg 日志消息
     */
    public static void logError(String msg) {
        logError(msg, null);
    }

    /**
     * 错误级别日志，包含异常信息
     *
     * @param msg 日志消息
     * @param t   异常对象
     */
    public static void logError(String msg, Throwable t) {
    }

}
