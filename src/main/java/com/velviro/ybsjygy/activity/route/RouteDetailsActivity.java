/*
 * Shows the title passed in the intent, then loads the line's day-by-day plan for the intent's
 * guid from the line detail endpoint into a RecyclerView. initViews builds the adapter over the
 * days list. When a status-200 reply with a detail list arrives, loadData refills that same list
 * and notifies the adapter; the loading dialog wraps the request.
 */
package com.velviro.ybsjygy.activity.route;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.RouteDetailsAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetDetailLineBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路详情: the line's "mc" as the title and its day-by-day plan, loaded by the line's "guid".
 */
public class RouteDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;

    String guid;
    RouteDetailsAdapter adapter;
    /**
     * Shared with the adapter by reference, so loadData must clear and refill this instance;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<GetDetailLineBean.DataBean.DetialListBean> days = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
        // The title comes straight from the "mc" extra and does not wait for the network reply.
        tv_01.setText(getIntent().getStringExtra("mc"));
        adapter = new RouteDetailsAdapter(this, days);
        rv_01.setLayoutManager(new LinearLayoutManager(this));
        rv_01.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // When offline, the title is still shown but the list stays empty.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/line/getDetailLine.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("guid", guid)
                .build();
        HttpService.request(request, GetDetailLineBean.class, new HttpService.ResponseCallback<GetDetailLineBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetDetailLineBean response) {
                GetDetailLineBean.DataBean line = response.getData();
                if (response.getStatus() != 200) {
                    ToastUtil.showToast(response.getMsg());
                } else if (line != null && line.getDetialList() != null) {
                    days.clear();
                    days.addAll(line.getDetialList());
                    // notifyDataSetChanged redraws every row, since the whole list was replaced.
                    adapter.notifyDataSetChanged();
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
