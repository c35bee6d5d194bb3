/*
 * Lists the scenic spots with live TV for the area code saved in preferences, fetching them from
 * the live TV list endpoint into a RecyclerView whose adapter shares dataList. initViews finds the
 * views by hand, wires pull-to-refresh to loadData and wires the back button to finish. Each load
 * shows the loading dialog, and onFinish dismisses it and stops the refresh spinner.
 */
package com.velviro.ybsjygy.activity.scenic;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.VideoScenucSpotListAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetScenicLiveTvListBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播景区列表: the scenic spots that have live TV; a row's button opens the spot's live list.
 */
public class VideoScenucSpotListActivity extends BaseActivity {

    RecyclerView rv_01;
    SwipeRefreshLayout swipe_01;
    VideoScenucSpotListAdapter adapter;
    /**
     * Held by the adapter, so each load clears and refills this same instance instead of replacing
     * it.
     */
    List<GetScenicLiveTvListBean.DataBean> dataList = new ArrayList<>();
    String areaCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_scenuc_spot_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_01 = findViewById(R.id.rv_01);
        swipe_01 = findViewById(R.id.swipe_01);
        adapter = new VideoScenucSpotListAdapter(this, dataList);
        rv_01.setLayoutManager(new LinearLayoutManager(this));
        rv_01.setAdapter(adapter);
        // A pull re-runs the whole of loadData, including the preference read and the network
        // check.
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // Read again on every load, so a changed area code takes effect on the next refresh; with
        // none stored, the method returns before any request.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            // The spinner is stopped here because this path returns before the callback's onFinish
            // could stop it.
            swipe_01.setRefreshing(false);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getScenicLiveTvList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", TimeUtils.getTimestamp())
                .param("areacode", areaCode)
                .param("pageno", "1")
                .param("pagesize", "30")
                .build();
        HttpService.request(request, GetScenicLiveTvListBean.class, new HttpService.ResponseCallback<GetScenicLiveTvListBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvListBean result) {
                if (result.getStatus() == 200) {
                    // A status-200 reply with a null or empty list keeps the spots already shown
                    // instead of clearing them.
                    if (result.getData() != null && result.getData().size() > 0) {
                        dataList.clear();
                        dataList.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Ends the pull-to-refresh animation whether or not the load came from a pull.
                swipe_01.setRefreshing(false);
            }
        });
    }
}
