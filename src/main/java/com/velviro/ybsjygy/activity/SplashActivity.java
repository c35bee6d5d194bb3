/*
 * Shows the splash layout, then after two seconds either shows an agreement popup on first launch
 * or goes straight to a chain of runtime permission requests. Two handlers drive this:
 * protocolHandler gets the delayed start message, and exitHandler, handed to the popup, either
 * closes the screen (1001) or continues (1002). Once location, write storage, read storage and
 * call-phone permissions are all granted, checkVersion asks the server for the latest version and
 * then either passes its record to startAppUpdate or opens MainActivity. Both handlers are emptied
 * in onDestroy so no queued message runs on a destroyed activity.
 */
package com.velviro.ybsjygy.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.azhon.appupdate.e.a;
import com.azhon.appupdate.e.b;
import com.velviro.ybsjygy.PermissionHelper;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.api.HttpRequest.HttpMethod;
import com.velviro.ybsjygy.entity.VersionBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.view.PopupHelper;

import java.io.File;

public class SplashActivity extends BaseActivity implements a, b {

    /**
     * Assigned in startAppUpdate; stays null unless the server reports a newer version.
     */
    private com.azhon.appupdate.f.a updateManager;
    @SuppressLint("HandlerLeak")
    Handler protocolHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled; initViews posts it with a 2000 ms delay.
            if (msg.what == 1){
                // The key defaults to true, so a fresh install with nothing stored shows the
                // popup; exitHandler case 1002 stores false so later launches skip it.
                if(Prefs.getInstance().get("LoginKeys_FirstEntry", true)){
                   PopupHelper.showAgreementPopup(SplashActivity.this,R.layout.pop_userprotocol,exitHandler);
                }else {
                    requestLocationPermission();//进入申请权限
                }
            }
        }
    };

    Handler exitHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1001 ends the splash with no further navigation; 1002 starts the permission chain
            // and then records that first entry is done. Any other what value is ignored.
            switch (msg.what){
                case 1001:
                    SplashActivity.this.finish();
                    break;

                case 1002:
                    requestLocationPermission();//进入申请权限
                    Prefs.getInstance().put("LoginKeys_FirstEntry", false);
                    break;
            }

        }
    };



    /**
     * Builds the option object and the manager from one server version record, and calls k() last,
     * after every setting is in place. versioncode must be a decimal integer string or parseInt
     * throws NumberFormatException.
     */
    private void startAppUpdate(VersionBean.DataBean dataBean) {
        int versionCode = Integer.parseInt(dataBean.getVersioncode());
        String isupdate = dataBean.getIsupdate();
        com.azhon.appupdate.b.a manager = new com.azhon.appupdate.b.a()
                .b(false)
                .c(true)
                .a(-1)
                .a(true)
                .d(true)
                .f(true)
                .e(TextUtils.equals("YES", isupdate))
                .a((a) this)
                .a((b) this);

        updateManager = com.azhon.appupdate.f.a.a(this);
        updateManager
                .b("_ybsjy.apk")
                .a("http://203.0.113.10:9100/"+dataBean.getAppurl())
                .b(R.mipmap.logo)
                .a(true)
                .a(manager)
                .c(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .a(versionCode)
                .d(dataBean.getVersionname())
                .f(getPackageName())
                .e(dataBean.getContent())
                .k();
    }


    /**
     * Requests run one at a time: each onGranted starts the next permission and each onDenied asks
     * for the same one again, so onPermissionsGranted is reached only after location, write
     * storage, read storage and call-phone are all granted, in that order.
     */
    private void requestLocationPermission() {
        PermissionHelper.getInstance().requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                requestStoragePermission();
            }

            @Override
            public void onDenied(String permission) {
                requestLocationPermission();
            }
        });
    }

    private void requestStoragePermission() {
        PermissionHelper.getInstance().requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                requestReadStoragePermission();
            }

            @Override
            public void onDenied(String permission) {
                requestStoragePermission();
            }
        });
    }


    private void requestReadStoragePermission() {
        PermissionHelper.getInstance().requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                requestCallPhonePermission();
            }

            @Override
            public void onDenied(String permission) {
                requestReadStoragePermission();
            }
        });
    }


    private void requestCallPhonePermission() {
        PermissionHelper.getInstance().requestPermission(this, Manifest.permission.CALL_PHONE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                onPermissionsGranted();
            }

            @Override
            public void onDenied(String permission) {
                requestCallPhonePermission();
            }
        });
    }

    /**
     * The version check is started first, and the callback held by PermissionHelper is cleared
     * afterwards since the chain has finished.
     */
    private void onPermissionsGranted() {
        /*******************   版本更新判断   *******************/
        checkVersion();
        PermissionHelper.getInstance().clearCallback();

    }

    /**
     * Every path except a newer version ends with MainActivity opened and the splash finished: no
     * network, a non-200 status (its msg is toasted), an up-to-date version, or a request error.
     * Example: server versioncode "12" against a local code of 11 goes to startAppUpdate; "11"
     * against 11 opens MainActivity.
     */
    private void checkVersion() {
        if (!HttpService.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.net_error);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            SplashActivity.this.finish();
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }


            HttpService.request(new HttpRequest.Builder()
                    .url("http://203.0.113.10:9100/mobile/app/version")
                    .method(HttpMethod.GET)
                    .build(), VersionBean.class, new HttpService.ResponseCallback<VersionBean>() {
                @Override
                public void onSuccess(VersionBean obj) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    String msg = obj.getMsg();
                    if (obj.getStatus() == 200) {
                        int versionCode = Integer.parseInt(obj.getData().getVersioncode());
                        String path = "http://203.0.113.10:9100/" + obj.getData().getAppurl();
                        if (versionCode > TimeUtils.getVersionCode(SplashActivity.this)) {
                            VersionBean.DataBean dataBean = obj.getData();
                            startAppUpdate(dataBean);
                        } else {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    } else {
                        ToastUtil.showToast(msg);
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        SplashActivity.this.finish();
                    }
                }

                @Override
                public void onError(String error) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    SplashActivity.this.finish();
                }

                @Override
                public void onFinish() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The delay sets how long the splash layout stays before the popup or the permission chain
        // begins.
        protocolHandler.sendEmptyMessageDelayed(1, 2000);



    }

    @Override
    protected void loadData() {


    }

    @Override
    public void d_() {

    }


    /**
     * Runs for any action value, so each such callback leaves the splash for MainActivity.
     */
    @Override
    public void a(int action) {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void a(int progress, int max) {

    }

    @Override
    public void a(File apk) {

    }

    @Override
    public void a(Exception ex) {

    }

    @Override
    public void b() {

    }

    /**
     * The empty body ignores back presses, so the back key cannot leave the splash.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all messages with a null token drops the pending delayed message, so
        // handleMessage cannot open the popup or request permissions after the activity is gone.
        if(protocolHandler != null) {
            protocolHandler.removeCallbacksAndMessages(null);
        }
        if(exitHandler != null) {
            exitHandler.removeCallbacksAndMessages(null);
        }
        InputMethodLeakFixer.fixInputMethodLeak(this);
    }

}
