package com.velviro.ybsjygy;

import android.os.Environment;

import java.io.File;

// 目录
public interface StorageConfig {
    //应用根目录
    public static final String appDirectory = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ybsjy";

}
