/*
 * Empties the app's internal and external cache directories through one shared instance, which is
 * created on first use. Each directory's contents are deleted depth first, but the two top cache
 * directories are kept.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;

import java.io.File;

/**
 * 缓存管理：清除应用的内部与外部缓存目录（含图片缓存）
 */
public class CacheManager {
    private static CacheManager instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private void deleteContents(File dir) {
        // A null directory, such as a missing external cache, or a plain file, for which listFiles
        // gives null, ends the recursion here.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            // Runs after the recursive call has emptied a subdirectory, because a directory can
            // only be deleted once it is empty.
            file.delete();
        }
    }
}
