/*
 * Sets one private field of the system InputMethodManager to null by reflection. The Field handle
 * is looked up on the first successful call and cached in a static for later calls.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 输入法内存泄漏修复工具类
 * 解决Android输入法服务导致的内存泄漏问题
 * 通过反射清理InputMethodManager中的缓存引用
 */
public class InputMethodLeakFixer {
    /** 标记是否启用修复 */
    private static boolean enabled = true;
    /** InputMethodManager中缓存的最后有效View字段 */
    private static Field lastServedViewField;


    public static void fixInputMethodLeak(Context ctx) {
        if(!enabled) return;
        InputMethodManager inputMethodManager = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager == null) return;

        String fieldNameArray[] = {"mLastSrvView"};
        for (String fieldName : fieldNameArray){
            try {
                // The lookup uses the manager's runtime class and getDeclaredField, which finds
                // only fields declared on that exact class. A NoSuchFieldException lands in the
                // catch and leaves the cache null, so the lookup is tried again on the next call.
                if(lastServedViewField == null){
                    lastServedViewField = inputMethodManager.getClass().getDeclaredField(fieldName);
                }
                if (lastServedViewField == null) enabled = false;
                if(lastServedViewField != null){
                    lastServedViewField.setAccessible(true);
                    lastServedViewField.set(inputMethodManager, null);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }


}
