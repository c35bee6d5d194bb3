/*
 * Reads the event guid from the launching intent, posts it to the server's hot-event detail
 * endpoint and fills one image and five text views from the reply. A network check and the loading
 * dialog wrap the request. The callback's onFinish closes the dialog, and onSuccess writes to the
 * views only when the status is 200 and data is present.
 */
package com.velviro.ybsjygy.activity.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetDetailesHotevent;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.util.image.ImageLoader2;

/**
 * 活动详情: the hot event whose "guid" the list row or the home page sent.
 */
public class ActivityDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.tv_05)
    TextView tv_05;

    /**
     * Set in initViews and sent as the only request parameter, so loadData depends on initViews
     * having run first; a missing extra leaves it null.
     */
    String guid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
    }

    @Override
    protected void loadData() {
        // Without a connection the method returns after the toast and before the dialog is shown,
        // so no dialog is left open.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The isShowing check keeps a repeated call from showing the dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/hotevent/getDetailes.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("guid", guid)
                .build();
        HttpService.request(request, GetDetailesHotevent.class, new HttpService.ResponseCallback<GetDetailesHotevent>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetDetailesHotevent response) {
                GetDetailesHotevent.DataBean event = response.getData();
                // Any status other than 200 shows the server message and leaves the views
                // untouched; status 200 with no data changes nothing either.
                if (response.getStatus() != 200) {
                    ToastUtil.showToast(response.getMsg());
                } else if (event != null) {
                    if (!TextUtils.isEmpty(event.getElogo())) {
                        // elogo may hold several paths separated by commas, and only the first is
                        // loaded, appended to the server root: "a.jpg,b.jpg" loads "a.jpg". The
                        // isEmpty check skips both null and empty values.
                        ImageLoader2.loadImage("http://203.0.113.10:9100/" + event.getElogo().split(",")[0], iv_01);
                    }
                    tv_01.setText(event.getEname());
                    // These three lines put fixed Chinese labels for time, address and phone in
                    // front of the raw values.
                    tv_02.setText("时间：" + event.getEventdate());
                    tv_03.setText("地址：" + event.getEaddress());
                    tv_04.setText("电话：" + event.getEphone());
                    tv_05.setText(Html.fromHtml("" + event.getEventdetial()));
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
