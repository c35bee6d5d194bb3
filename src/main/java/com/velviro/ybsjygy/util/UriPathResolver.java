/*
 * Turns a picked image Uri into a local file path. A file Uri gives its path directly. Otherwise
 * the MediaStore DATA column is queried, and if that gives nothing the content is copied into the
 * cache directory.
 */
package com.velviro.ybsjygy.util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把相册返回的 Uri 解析为本地文件路径
 */
public class UriPathResolver {

    public static String resolvePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // For a file Uri the path is already present, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                // A null DATA value falls through to the copy below, the same as an empty cursor
                // does.
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } finally {
                // The cursor is closed before the fallback runs, whether a path was returned or
                // not.
                cursor.close();
            }
        }
        // 无法得到路径时复制到缓存目录
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        // Each copy gets a new name from the current milliseconds, so earlier picks are not
        // overwritten.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies up to 8192 bytes at a time until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
