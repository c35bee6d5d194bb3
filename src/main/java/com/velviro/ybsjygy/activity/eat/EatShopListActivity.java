/*
 * Shows a paged list of restaurants for the stored area code and the food id passed in the intent.
 * Pull-to-refresh resets page to 1, and stopping a scroll on the last row advances page. Both
 * paths call loadRestaurants, which posts the current page and, on success, either replaces the
 * list or appends to it. The page counter is shared state: a failed load steps it back so the same
 * page is asked for again next time.
 */
package com.velviro.ybsjygy.activity.eat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.eat.ShopListAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetRestaurantBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EatShopListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;


    List<ListAdapterBean> beans = new ArrayList<>();
    /**
     * This list object is handed to the adapter, so it is changed in place and then announced with
     * notifyDataSetChanged. It must never be swapped for a new list.
     */
    List<GetRestaurantBean.DataBean> restaurants = new ArrayList<>();

    ShopListAdapter adapter;
    LinearLayoutManager layoutManager;

    String areaCode;
    String foodId;
    //json的page从1开始
    int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getStringExtra returns null when the intent has no "getFid" extra.
        foodId=getIntent().getStringExtra("getFid");
        adapter = new ShopListAdapter(this, restaurants);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);


        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Starting again from page 1 makes onSuccess clear the old rows before adding the
                // new ones.
                page = 1;
                loadRestaurants();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 10 rows loaded getItemCount() is 10, so coming to rest with
                // position 9 visible triggers a request for page 2.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == adapter.getItemCount() - 1) {
                    // Skipped while a refresh runs, so a scroll during pull-to-refresh does not
                    // also advance the page.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        loadRestaurants();
                    }
                }
            }
        });


        // When no area code is stored, nothing is requested and the list stays empty.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadRestaurants();
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadRestaurants() {
        // When offline, the page step that triggered this call is undone, for example 3 back to 2.
        // The next scroll to the end then retries the same page.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (page > 1) {
                page--;
            }
            return;
        }

        // Prevents a second show call when requests overlap.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timeStamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/food/restaurant/getRestaurant")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timeStamp)
                .param("areacode", areaCode)
                .paramInt("pageno", page)
                .param("pagesize", "10")
                .param("foodid", foodId)
                .build();
        HttpService.request(httpRequest, GetRestaurantBean.class, new HttpService.ResponseCallback<GetRestaurantBean>() {
            @Override
            public void onFinish() {
                // Hides the loading dialog and stops the refresh spinner, each only if it is
                // active.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetRestaurantBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<GetRestaurantBean.DataBean> data = response.getData();

                if (status == 200) {
                    // An empty page changes nothing, so the rows already shown stay in place.
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces the list and later pages append to it. For example, page
                        // 2 with 10 rows gives 20 rows in total.
                        if (page == 1) {
                            restaurants.clear();
                        }
                        restaurants.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }

            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(R.string.net_error);
                // Same rollback as the offline path, so the failed page is asked for again on the
                // next scroll.
                if (page > 1) {
                    page--;
                }
            }
        });

    }
}
