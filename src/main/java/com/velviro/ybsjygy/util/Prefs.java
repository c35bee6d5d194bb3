/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME and opened from BaseApp.appContext
 * on first use, behind a lazily created shared instance. put and putAll pick the typed editor call
 * from each value's runtime class and commit all the writes at once. get picks the typed getter
 * from the default value's class, so a key must be read with a default of the same type it was
 * written with.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviro.ybsjygy.BaseApp;

public class Prefs {
    private static Prefs instance;

    public static String PREFS_NAME = "com.velviro.ybsjygy";// 存储的prefs名字

    private SharedPreferences prefs;

    private Prefs(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(name, 0);
    }

    public static Prefs getInstance() {
        if (instance == null) {
            instance = new Prefs(BaseApp.appContext, PREFS_NAME);
        }
        return instance;
    }
    
    public <T> void put(String key, T data) {
        putAll(new String[]{key}, new Object[]{data});
    }

	@SuppressWarnings("unchecked")
	public <T> void putAll(String[] keys, T[] data) {
        if (data == null || keys == null)
            return;

        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < data.length; i++) {
            Object objData = data[i];
            // When data has more entries than keys, the extra values reuse the last key: keys
            // {"a"} with data {1, 2} both write to a, leaving 2.
            String key = keys[i>=keys.length?keys.length-1:i];
            Class<?> clazz = objData.getClass();
            // Values of any class other than these five are skipped without error.
            if (clazz == Integer.class || clazz == int.class) {
                editor.putInt(key, (Integer)objData);
                continue;
            }
            else if (clazz == Boolean.class || clazz == boolean.class) {
                editor.putBoolean(key, (Boolean)objData);
                continue;
            }
            else if (clazz == Float.class || clazz == float.class) {
                editor.putFloat(key, (Float)objData);
                continue;
            }
            else if (clazz == Long.class || clazz == long.class) {
                editor.putLong(key, (Long)objData);
                continue;
            }
            else if (clazz == String.class) {
                editor.putString(key, (String)objData);
                continue;
            }
        }
        // commit writes synchronously on the calling thread and applies every queued value
        // together.
        editor.commit();
    }
    

    public <T> T get(String key, T defValue) {
        // A null key or a null default returns null, as does a default of an unsupported type.
        if (defValue == null || key == null) return null;
        Class<?> clazz = defValue.getClass();
        if (clazz == Integer.class || clazz == int.class) {
            return (T) (Integer)prefs.getInt(key, (Integer)defValue);
        }
        else if (clazz == Boolean.class || clazz == boolean.class) {
            return (T) (Boolean)prefs.getBoolean(key, (Boolean)defValue);
        }
        else if (clazz == Float.class || clazz == float.class) {
            return (T) (Float)prefs.getFloat(key, (Float)defValue);
        }
        else if (clazz == Long.class || clazz == long.class) {
            return (T) (Long)prefs.getLong(key, (Long)defValue);
        }
        else if (clazz == String.class) {
            return (T)prefs.getString(key, (String)defValue);
        }
        return null;
    }

}
