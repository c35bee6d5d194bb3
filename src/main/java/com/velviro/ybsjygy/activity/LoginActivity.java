/*
 * Signs a user in with a phone number and a verification code fetched from a server. The code
 * button iv_01 appears only when et_01 holds 11 characters that FormatUtil accepts as a phone
 * number. Tapping it posts the number, and on status 200 it starts a 30-second countdown that
 * disables the button. The login button posts number and code; on status 200 it stores the user id
 * and a logged-in flag in Prefs, opens MainActivity and closes this screen. Both requests use the
 * inherited loadingDialog, shown before sending and dismissed in onFinish.
 */
package com.velviro.ybsjygy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.entity.AuthenticateloginBean;
import com.velviro.ybsjygy.entity.GetAdminCharBean;
import com.velviro.ybsjygy.util.FormatUtil;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.et_02)
    EditText et_02;
    /**
     * Created in initViews and reused for every code request; cancelled and set to null in
     * onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * 获取验证码
     */
    private void sendVerifyCode() {
        String phoneNumber = et_01.getText().toString();
        // Checks run in order, empty input first and then connectivity, so neither the dialog nor
        // a request happens when one fails.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // Avoids showing the shared dialog a second time if it is already on screen from an
        // earlier request.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/login/adminChart.do").method(HttpRequest.HttpMethod.POST).param("mobile", phoneNumber).build(), GetAdminCharBean.class, new HttpService.ResponseCallback<GetAdminCharBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetAdminCharBean bean) {
                String resMsg = bean.getMsg();
                // Only status 200 counts as success: the server's data text becomes the toast, and
                // any other status shows msg instead.
                if (bean.getStatus() == 200) {
                    ToastUtil.showToast(bean.getData());
                    // countDownTimer is null only before initViews or after onDestroy, so a
                    // response that arrives after the screen is gone skips the countdown.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                } else {
                    ToastUtil.showToast(resMsg);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        String phoneNumber = et_01.getText().toString();
        // Both fields are checked only for emptiness here; the phone format is checked solely by
        // the text watcher on et_01.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        String verifyCode = et_02.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/login/Authenticatelogin.do").method(HttpRequest.HttpMethod.POST).param("mobile", phoneNumber).param("code", verifyCode).build(), AuthenticateloginBean.class, new HttpService.ResponseCallback<AuthenticateloginBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(AuthenticateloginBean bean) {
                String resMsg = bean.getMsg();
                if (bean.getStatus() == 200) {
                    ToastUtil.showToast("登陆成功");
                    // MainActivity reads LoginKeys_alreadyLogin to decide whether its mine tab
                    // opens or sends the user back to this screen.
                    Prefs.getInstance().put("LoginKeys_login_name", bean.getData().getUserid());
                    Prefs.getInstance().put("LoginKeys_alreadyLogin", true);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the login screen, so pressing back from MainActivity does
                    // not return here.
                    finish();
                } else {
                    ToastUtil.showToast(resMsg);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void initCountDownTimer() {
        // Counts down 30 seconds, ticking once per second; each tick shows whole seconds left, so
        // 29500 ms remaining displays "29 s".
        countDownTimer = new CountDownTimer(30 * 1000L, 1 * 1000L) {

            /**
             * 每秒回调，显示剩余时间
             */
            public void onTick(long millisUntilFinished) {
                // A disabled view gets no clicks, so the code request cannot be sent again until
                // onFinish re-enables the button.
                iv_01.setEnabled(false);
                iv_01.setImageResource(R.drawable.et_getcode_gray);
                tv_02.setText(millisUntilFinished / 1000 + " s");
            }

            /**
             * 倒计时结束时的调用
             */
            public void onFinish() {
                iv_01.setEnabled(true);
                iv_01.setImageResource(R.drawable.et_getcode_green);
                tv_02.setText("");
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows length: empty or any length other than 11 hides the button,
                // and exactly 11 shows it. Typing the 11th digit shows it, and deleting one hides
                // it again.
                if (s.toString() == null || TextUtils.isEmpty(s.toString())) {
                    iv_01.setVisibility(View.GONE);
                } else if (s.toString().length() == 11) {
                    // An invalid 11-character entry only shows a toast and returns, leaving
                    // visibility as it was; when reached by typing from 10 characters, the button
                    // stays hidden.
                    if (((!FormatUtil.isPhoneNumber(s.toString())))) {
                        ToastUtil.showToast("请输入正确的手机号");
                        return;
                    }
                    iv_01.setVisibility(View.VISIBLE);
                } else {
                    iv_01.setVisibility(View.GONE);
                }

            }
        });
        // The timer must exist before a code request succeeds, or onSuccess skips the countdown.
        initCountDownTimer();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick and onFinish do not touch views after
        // destruction.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @OnClick({R.id.bt_01, R.id.iv_01})
    public void onViewClicked(View view) {
        // Both ids reach here through the binding class: bt_01 logs in and iv_01 requests a code.
        switch (view.getId()) {
            case R.id.bt_01:
                login();
                break;
            case R.id.iv_01:
                sendVerifyCode();
                break;
        }
    }
}
