/*
 * Shows short or long messages through one Toast kept in a static field and created from
 * BaseApp.instance on first use.
 */
package com.velviro.ybsjygy.util;

import android.view.Gravity;
import android.widget.Toast;

import com.velviro.ybsjygy.BaseApp;

/**
 * toast
 */

public class ToastUtil {

    private static Toast toast;

    /**
     * 显示toast
     *
     * @param resId 资源id
     */
    public static void showToast(int resId) {
        showToastAt(BaseApp.instance.getString(resId), 0, 150, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast
     *
     * @param info 信息
     */
    public static void showToast(CharSequence info) {
        showToastAt(info, 0, 150, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, Toast.LENGTH_SHORT);
    }


    public static void showToastAt(CharSequence info, int x, int y, int gravity, int duration) {
        // Gravity, offset and duration are set only when the Toast is first made, and later calls
        // change just the text. So a showLongToast after a showToast still uses the short duration
        // and the centred position.
        if (toast == null) {
            toast = Toast.makeText(BaseApp.instance, info, duration);
            toast.setGravity(gravity, x, y);
            toast.setDuration(duration);
        } else {
            toast.setText(info);
        }
        toast.show();
    }

    /**
     * 显示toast
     *
     * @param info     信息
     */
    public static void showLongToast(CharSequence info) {
        showToastAt(info, 0, 150, Gravity.BOTTOM, Toast.LENGTH_LONG);
    }
}
