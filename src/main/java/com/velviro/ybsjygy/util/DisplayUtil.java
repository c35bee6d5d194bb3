/*
 * Converts dp values to pixels using the application context's display density and hands out
 * app-wide system services, all resolved through BaseApp.appContext, which must be set before any
 * method here runs. getFittingTextCount measures each string with a TextPaint sized in pixels and
 * greedily packs the strings into rows across the screen width, returning how many fit within the
 * line limit.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.text.TextPaint;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.velviro.ybsjygy.BaseApp;

import java.util.List;

public class DisplayUtil {
    public static float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest for positive values: at density 1.5, 3dp
     * gives 4.5 + 0.5 = 5.
     */
    public static int dpToPxRounded(float dp) {
        return (int)(0.5 + dpToPx(dp));
    }

    public static Context getAppContext() {
        return BaseApp.appContext;
    }

    public static View inflateLayout(@LayoutRes int id) {
        return getLayoutInflater().inflate(id, null);
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static Display getDefaultDisplay2(Context context) {
        return getWindowManager(context).getDefaultDisplay();
    }

    public static LayoutInflater getLayoutInflater() {
        return (LayoutInflater) getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // 计算在 maxLine 行内按屏幕宽度能排下的文本个数
    public static int getFittingTextCount(List<String> texts, Context context, int paddingLeftDP, int paddingRightDP, int textSizeDP, int maxLine) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The free row width is the screen width less both paddings, and the right padding is also
        // charged as the gap before each later text on a row.
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setTextSize(dpToPxRounded(textSizeDP));

        float leftMaxSpace = 0;
        int currentLine = 0;
        for (int i = 0; i < texts.size(); ++i) {
            String text = texts.get(i);
            float textLength = mTextPaint.measureText(text);

            if(textLength < width-dpToPxRounded(paddingLeftDP)-dpToPxRounded(paddingRightDP)) {
                // A leftMaxSpace of 0 means no row is open, so this text opens one. Example with
                // 1000px free and 20px right padding: texts of 400, 400 and 400 leave 600, then
                // 180, and the third needs 420, so it starts row 2; with maxLine 1 the method
                // returns 2.
                if(leftMaxSpace == 0) {
                    leftMaxSpace = width - dpToPxRounded(paddingLeftDP) - dpToPxRounded(paddingRightDP) - textLength;
                    ++currentLine;
                    if(currentLine > maxLine) {
                        return i;
                    }
                } else {
                    if(leftMaxSpace > dpToPxRounded(paddingRightDP) + textLength) {
                        leftMaxSpace = leftMaxSpace - dpToPxRounded(paddingRightDP) - textLength;
                    } else {
                        // After a wrap the space is reset to 0 rather than to what this text
                        // leaves, so the next text is again treated as opening a row.
                        leftMaxSpace = 0;
                        ++currentLine;
                        if(currentLine > maxLine) {
                            return i;
                        }
                    }
                }
            } else {
                // A text at least as wide as the free width takes a row on its own.
                leftMaxSpace = 0;
                ++currentLine;
                if(currentLine > maxLine) {
                    return i;
                }
            }
        }
        return texts.size();
    }

}
