/*
 * Builds a Dialog with the app's loading theme and window animation, and returns it without
 * content and without showing it.
 */
package com.velviro.ybsjygy.util;

import android.app.Dialog;
import android.content.Context;

import com.velviro.ybsjygy.R;

/**
 * 加载对话框工具类
 * 用于创建统一的加载对话框
 */
public class LoadingDialogs {
    /**
     * 创建加载对话框
     *
     * @param context 上下文环境
     * @return 创建的加载对话框实例
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog_one);
        loadingDialog.getWindow().setWindowAnimations(R.style.dialogAnimationStyle);
        return loadingDialog;
    }
}
