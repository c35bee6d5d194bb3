/*
 * Complaint list screen. initViews attaches an adapter that wraps dataList to a vertical
 * RecyclerView, sets up pull-to-refresh, and sends the first request, since loadData is empty.
 * requestComplainList checks the network and shows the loading dialog. It then posts the user id
 * from Prefs with page 1 and size 50. On status 200 with a non-empty list, the items replace
 * dataList in place and the adapter is notified. The back button closes the screen and bt_01 opens
 * OnlineComplainActivity.
 */
package com.velviro.ybsjygy.activity.complain;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ComplainListAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetControlListBean;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 投诉列表
 */
public class ComplainListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    ComplainListAdapter adapter;
    /**
     * The same list object is given to the adapter in initViews; onSuccess changes it in place and
     * then calls notifyDataSetChanged.
     */
    List<GetControlListBean.DataBean> dataList = new ArrayList<>();
    int pageNo = 1;
    LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_list;
    }

    @OnClick({R.id.iv_back, R.id.bt_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.bt_01:
                ActivityUtils.startActivity(OnlineComplainActivity.class);
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter gets dataList itself, so the clear and addAll calls in onSuccess are what it
        // shows after the notify.
        adapter = new ComplainListAdapter(ComplainListActivity.this, dataList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        //设置刷新时，背景色
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        //设置刷新时图标的颜色变化的范围
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        //刷新监听
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //请求下拉数据,重新刷新数据
                pageNo = 1;
                // A pull-down reloads the list. The spinner is stopped in onFinish, or at once when
                // offline.
                requestComplainList();
            }
        });
        //滚动监听
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //得到当前显示的最后一项
                layoutManager.findLastVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getItemCount();
                }
            }
        });
        // The first load starts here rather than in loadData; loadingDialog already exists because
        // BaseActivity's onCreate creates it before initViews.
        requestComplainList();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Shared by the first load and pull-down refresh; each call asks for the same first page and
     * replaces the whole list.
     */
    private void requestComplainList() {
        //带参数的post请求
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            swipe_01.setRefreshing(false);
            return;
        }
        // The guard keeps show from running a second time when a refresh starts while the dialog
        // is already up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TimeUtils.getTimestamp();
        // The user id is read from Prefs under "LoginKeys_login_name", falling back to "1" when
        // the key is unset; page and size are always "1" and "50".
        HttpService.request(
                new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/complaint/getControlList.do").
                        method(HttpRequest.HttpMethod.POST).param("userid", Prefs.getInstance().get("LoginKeys_login_name", "1")).param("pageno", "1").
                        param("pagesize", "50").build(), GetControlListBean.class, new HttpService.ResponseCallback<GetControlListBean>() {

                    @Override
                    public void onFinish() {
                        // The guard skips dismiss when the dialog is already hidden; the swipe
                        // spinner is stopped here for every request that reaches this callback.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        //结束刷新
                        swipe_01.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(GetControlListBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        List<GetControlListBean.DataBean> data = result.getData();
                        // For example, status 200 with 3 items clears the list, adds the 3 and
                        // redraws it. Status 200 with null or empty data leaves the old items on
                        // screen. Any other status shows the server's msg and leaves the list
                        // untouched.
                        if (status == 200) {
                            if (data != null) {
                                if (data.size() > 0) {
                                    dataList.clear();
                                    dataList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.showToast(msg);

                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
