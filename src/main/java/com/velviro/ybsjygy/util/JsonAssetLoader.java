package com.velviro.ybsjygy.util;

import android.content.Context;

import com.velviro.ybsjygy.BaseApp;
import com.google.gson.Gson;

import java.io.InputStream;

/**
 * JSON资源加载工具类
 * 用于从assets目录读取JSON文件并解析
 */
public class JsonAssetLoader {
    /**
     * 从assets目录读取JSON文件并解析为指定类型对象
     *
     * @param fileName assets目录下的JSON文件名（包含扩展名）
     * @param clazz    要解析的目标对象类型
     * @param <T>      泛型类型
     * @return 解析后的对象实例
     */
    public static <T> T loadJsonAsset(String fileName, Class<T> clazz) {
        // When the asset cannot be read, an empty string reaches Gson, which returns null for
        // empty input, so callers can get null.
        String json = readAssetText(BaseApp.appContext, fileName);
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    /**
     * 读取assets目录下的文本文件内容
     *
     * @param context  应用上下文
     * @param fileName 文件名（包含扩展名）
     * @return 文件内容字符串，读取失败返回空字符串
     */
    private static String readAssetText(Context context, String fileName) {
        try {
            InputStream stream = context.getResources().getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read call. The bytes are
            // then decoded as UTF-8.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            String content = new String(buffer, "UTF-8");
            return content;
        } catch (Exception e) {
        }
        return "";
    }
}
