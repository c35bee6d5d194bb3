/*
 * Base class for the app's screens. In onCreate it inflates the layout from getLayoutId; the
 * overridden setContentView binds ButterKnife fields. It then takes the first child of the content
 * frame and adds a full-size ReloadView to it, whose reload action calls loadData, and creates the
 * shared LoadingDialog. After that it stores the application, calls initViews, and calls loadData
 * when needLoad is set. onActivityResult sends picker, camera and crop results to empty hooks that
 * subclasses override, and permission results go to the PermissionHelper singleton.
 */
package com.velviro.ybsjygy.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.PermissionHelper;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.MediaHelper;
import com.velviro.ybsjygy.view.LoadingDialog;
import com.velviro.ybsjygy.view.ReloadView;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initViews runs, so subclasses can use it in initViews and loadData.
     */
    protected BaseApp app;
    /**
     * Created in attachReloadView during onCreate, so it is non-null by the time initViews runs;
     * onDestroy dismisses it without a null check.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Read in onCreate only after initViews returns, so a subclass can set it to false in
     * initViews to skip the first loadData call.
     */
    protected boolean needLoad = true;
    private ReloadView reloadView;

    /**
     * These codes are tested after the MediaHelper codes in onActivityResult, so a MediaHelper
     * code with the same value would take that branch first.
     */
    private final int cameraRequestCode = 111;
    private final int galleryRequestCode = 112;
    private final int cropRequestCode = 10;

    /**
     * A ReloadView that already exists is first removed from its current parent, because Android
     * throws IllegalStateException when a view that still has a parent is added again.
     */
    private void attachReloadView(final ViewGroup rootView) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (reloadView == null) {
            // The reload action delegates to the subclass's loadData, so a retry repeats the same
            // load as onCreate.
            reloadView = new ReloadView(this) {
                @Override
                protected void onReload() {
                    loadData();
                }
            };
        } else {
            ViewParent parent = reloadView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(reloadView);
            }
        }

        // Appended as the last child of rootView, sized to match the parent in both directions.
        rootView.addView(reloadView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * Called from onCreate when needLoad is true, and again each time the ReloadView triggers a
     * reload.
     */
    protected abstract void loadData();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MediaHelper.REQUEST_PICK_MULTI) {
            //批量选择图片
            Object result = MediaHelper.onActivityResult(this, requestCode, resultCode, data);
            if (result != null) {
                //返回的图片
                onImagesSelected("", (List<String>) result);
            }
        } else if (requestCode == MediaHelper.REQUEST_PICK_IMAGE || requestCode == MediaHelper.REQUEST_CAPTURE) {
            //单选图片
            Object result = MediaHelper.onActivityResult(this, requestCode, resultCode, data);
            if (result != null) {
                //返回的图片
                onImagesSelected(result.toString(), null);
            }
        } else if (requestCode == cameraRequestCode) {
            //拍照
            onCameraResult(data);
        } else if (requestCode == galleryRequestCode) {
            //打开相册
            onGalleryResult(data);
        } else if (requestCode == cropRequestCode) {
            //裁剪
            onCropResult(data);
        } else if (requestCode == MediaHelper.REQUEST_CROP) {
            if (data != null) {
                onImageResult(data);
            }
        }

    }

    /**
     * Only one argument carries the result: for a single pick path is set and pathList is null,
     * and for a multi pick path is "" and pathList holds the paths.
     */
    protected void onImagesSelected(String path, List<String> pathList) {


    }

    /**
     * Reached only for MediaHelper.REQUEST_CROP, and never with null data.
     */
    protected void onImageResult(Intent data) {


    }

    /**
     * The default does nothing; data may be null because resultCode is not checked before this
     * call.
     */
    protected void onGalleryResult(Intent data) {

    }


    protected void onCameraResult(Intent data) {

    }

    protected void onCropResult(Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // The layout's root view must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
        attachReloadView(rootView);
        app = (BaseApp) getApplication();
        initViews(savedInstanceState);
        // loadData runs after initViews so that the views bound and set up there are ready when
        // data arrives.
        if (needLoad) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixInputMethodLeak(this);
        loadingDialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the PermissionHelper singleton so that requests made through it get their
        // grant results.
        PermissionHelper.getInstance().onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // Bound after super.setContentView so the inflated views exist; any call to
        // setContentView(int) binds this activity again.
        ButterKnife.bind(this);
    }
}
