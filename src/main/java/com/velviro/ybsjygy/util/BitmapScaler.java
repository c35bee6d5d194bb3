/*
 * Resizes a bitmap against a fixed 100-pixel limit with one uniform matrix scale, and returns the
 * same instance when neither side exceeds the limit.
 */
package com.velviro.ybsjygy.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 位图缩放工具类
 */
public class BitmapScaler {
    /**
     * 宽或高超过100像素时，按比例缩放图像，使较短边为100像素
     *
     * @param bitmap 源位图
     * @return 缩放后的位图
     */
    public static Bitmap scaleDown(Bitmap bitmap) {
        double vol = Math.sqrt(10000.0);
        double value1 = (double) bitmap.getWidth();
        double value2 = (double) bitmap.getHeight();

        if (value1 > vol || value2 > vol) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // The larger of the two ratios puts the shorter side at 100: 400x200 gives max(0.25,
            // 0.5) = 0.5, producing 200x100.
            float smallValue = (float) Math.max(vol / value1, vol / value2);
            matrix.postScale(smallValue, smallValue);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }
}
