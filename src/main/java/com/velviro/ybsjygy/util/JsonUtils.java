package com.velviro.ybsjygy.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON处理工具类
 * 封装Gson库，简化JSON序列化和反序列化
 */
public class JsonUtils {
    /** 配置的Gson实例 */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * 将JSON字符串解析为指定类型对象
     *
     * @param str JSON字符串
     * @param cls 目标对象类型
     * @param <T> 泛型类型
     * @return 解析后的对象实例，字符串为空时返回null
     */
    public static <T> T fromJson(String str, Class<T> cls) {
        // Null or empty input returns null without calling Gson.
        if (FormatUtil.isEmpty(str)) {
            return null;
        }
        return gson.fromJson(str, cls);
    }

    /**
     * 将对象转换为JSON字符串
     *
     * @param obj 要转换的对象
     * @return JSON字符串表示，空对象返回空字符串
     */
    public static String toJson(Object obj) {
        // Null returns an empty string rather than the JSON text "null".
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

}
