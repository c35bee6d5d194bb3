/*
 * Shows the installed version name and, when the check button is pressed, asks the server for the
 * latest version. A newer version code passes the server's record to startAppUpdate, which
 * configures the manager with this activity as listener for both callback interfaces; an equal or
 * older one, or a non-200 status, only shows a toast. Unlike the splash flow, nothing here
 * navigates away, and every callback from the manager has an empty body.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.e.a;
import com.azhon.appupdate.e.b;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.entity.VersionBean;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.api.HttpRequest.HttpMethod;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.io.File;

public class UpdateVersionActivity extends BaseActivity implements a, b {

    private com.azhon.appupdate.f.a updateManager;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_01)
    TextView tv_01;

    /**
     * Same settings as the splash screen's version: k() is called only after every setting,
     * versioncode must parse as a decimal integer, and only an isupdate of exactly "YES" passes
     * true to e.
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



    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_update;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The version name comes from TimeUtils.getVersionName and is shown after a label.
        tv_01.setText(" 版本号："+TimeUtils.getVersionName(UpdateVersionActivity.this));

    }


    @Override
    protected void loadData() {

    }

    @Override
    public void d_() {

    }


    /**
     * Without network only a toast appears and no request is made. Otherwise the loading dialog is
     * shown before the request and is dismissed only in onFinish. Example: server versioncode "5"
     * against local 5 shows the already-latest toast; "6" starts the update.
     */
    private void checkVersion() {
        if (!HttpService.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.net_error);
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
                    String msg = obj.getMsg();
                    if (obj.getStatus() == 200) {
                        int versionCode = Integer.parseInt(obj.getData().getVersioncode());
                        String path = "http://203.0.113.10:9100/" + obj.getData().getAppurl();
                        if (versionCode > TimeUtils.getVersionCode(UpdateVersionActivity.this)) {
                            VersionBean.DataBean dataBean = obj.getData();
                            startAppUpdate(dataBean);
                        }else{
                            ToastUtil.showToast("您已经是最新版本了！");
                        }
                    } else {
                        ToastUtil.showToast(msg);
                    }
                }

                // Errors are ignored here, so this callback shows the user no message.
                @Override
                public void onError(String error) {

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
    public void a(int action) {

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
     * iv_back closes the screen; bt_01 starts a fresh version check on every press.
     */
    @OnClick({R.id.iv_back, R.id.bt_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                checkVersion();
                break;
        }
    }
}
