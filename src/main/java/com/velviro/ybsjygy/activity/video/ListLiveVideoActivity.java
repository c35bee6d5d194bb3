/*
 * Shows a two-column grid of scenic live video entries for the sid from the Intent and the area
 * code saved in preferences. loadData reads the area code and requests data only when that code is
 * non-empty, and pull-to-refresh requests again with pageNo reset to 1. A successful response with
 * status 200 and a non-empty list replaces everything in dataList, which the adapter shares.
 * notifyDataSetChanged then redraws the grid. A loading dialog and the refresh spinner show during
 * a request, and onFinish clears both.
 */
package com.velviro.ybsjygy.activity.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.adapter.LiveVideoAdapter2;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播列表
 */
public class ListLiveVideoActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;

    LiveVideoAdapter2 adapter;
    GridLayoutManager layoutManager;
    List<ListAdapterBean> beanList = new ArrayList<>();

    /**
     * The adapter holds this list by reference, so the code changes it in place and never
     * reassigns it; that way the adapter always sees the current items.
     */
    List<GetScenicLiveTvBean.DataBean> dataList = new ArrayList<>();

    /**
     * This value is sent as pageno and is only ever set to 1 here, so every request asks for the
     * first page of 30.
     */
    int pageNo = 1;
    String sid = "";
    /**
     * The value stays null until loadData reads it, and requestData sends it as the areacode
     * parameter.
     */
    String areaCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_live_video;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        sid = getIntent().getStringExtra("sid");

        adapter = new LiveVideoAdapter2(this, dataList);

        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        // 设置下拉进度的主题颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestData();
            }
        });
    }

    @Override
    protected void loadData() {
        // The empty-string default means no code is saved. In that case nothing is requested and
        // the grid stays empty until the user pulls to refresh.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)) {
            requestData();
        }
    }

    private void requestData() {
        // When offline, this shows a toast and also stops the spinner, so a pull-to-refresh does
        // not keep spinning.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            swipe_01.setRefreshing(false);
            return;
        }

        // The isShowing check keeps the dialog from being shown a second time while one is already
        // up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // Every request sends a fresh timestamp as a parameter.
        String timestamp = TimeUtils.getTimestamp();
        //传参
        HttpRequest request = new HttpRequest.Builder().url("http://203.0.113.1:9100/mobile/index/getScenicLiveTv.do")
                .method(HttpRequest.HttpMethod.POST)//请求类型GET/POST
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .paramInt("pageno", pageNo)//请求参数
                .param("pagesize", "30") //请求参数
                .param("sid", sid) //请求参数
                .build();
        HttpService.request(request, GetScenicLiveTvBean.class, new HttpService.ResponseCallback<GetScenicLiveTvBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetScenicLiveTvBean.DataBean> data = result.getData();

                // Status 200 with a null or empty list leaves the current items untouched, and any
                // other status shows the server's message.
                if (status == 200) {
                    //请求成功
                    if (data != null && data.size() > 0) {
                        dataList.clear();
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                // Both indicators are cleared here, not in onSuccess or onError.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
