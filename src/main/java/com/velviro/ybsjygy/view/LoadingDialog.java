/*
 * Wraps a Dialog made by LoadingDialogs with the dialog_loading layout, and passes show, isShowing
 * and dismiss through to it.
 */
package com.velviro.ybsjygy.view;

import android.app.Dialog;
import android.content.Context;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.util.LoadingDialogs;

/**
 * 加载等待对话框
 */
public class LoadingDialog {
    private final Dialog dialog;

    public LoadingDialog(Context context) {
        dialog = LoadingDialogs.createLoadingDialog(context);
        // The layout is set right after the dialog is created, so any content it already had is
        // replaced.
        dialog.setContentView(R.layout.dialog_loading);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
