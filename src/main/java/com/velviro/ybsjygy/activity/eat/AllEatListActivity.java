/*
 * Shows the foods for the area code stored at login as a paged vertical list, 10 per page.
 * loadData starts the first request. Pull-to-refresh resets pageNo to 1, and an idle scroll that
 * reaches the last row asks for the next page. Both paths go through loadFoods, whose callback
 * replaces the list on page 1 and appends on later pages. When a page fails or comes back empty,
 * loadFoods lowers pageNo again. The base class's loadingDialog and the refresh spinner are shown
 * while a request runs and hidden in onFinish.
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
import com.velviro.ybsjygy.adapter.eat.AllEatListAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetFoodBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllEatListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;

    List<ListAdapterBean> items = new ArrayList<>();
    AllEatListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * 1-based number of the page last requested. onRefresh sets it to 1 and the scroll listener
     * raises it. loadFoods lowers it, never below 1, when that page doesn't arrive.
     */
    int pageNo = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_eat_list;
    }


    /**
     * 美食数组
     */
    List<GetFoodBean.DataBean> foods = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // foods is handed to the adapter here. loadFoods later changes it in place and calls
        // notifyDataSetChanged after each change.
        adapter = new AllEatListAdapter(AllEatListActivity.this, foods);
        layoutManager = new LinearLayoutManager(AllEatListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again at page 1 makes the next successful response clear foods before
                // adding, so the list is replaced instead of extended.
                pageNo = 1;
                loadFoods();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                // Paging happens only when scrolling has stopped, the final adapter position is
                // visible and no pull-refresh is running. For example, with 10 rows a last visible
                // index of 9 equals 10 - 1, so page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && swipe_01.isRefreshing() == false) {
                    // pageNo advances before the request; loadFoods moves it back when the page
                    // isn't loaded.
                    pageNo++;
                    loadFoods();//加载更多数据
                }
            }
        });

    }


    @Override
    protected void loadData() {
        // If no area code is stored, nothing is requested and the list stays empty.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadFoods();
        }
    }

    String areaCode;

    /**
     * Posts one request for page pageNo of areaCode's foods, with a fresh timestamp. The callback
     * clears foods on page 1 and appends on later pages. On a non-200 status, an error or an empty
     * page it lowers pageNo, so the next bottom scroll asks for the same page again.
     */
    private void loadFoods() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            // This early return never reaches onFinish, so the page rollback and the spinner stop
            // are done right here.
            if (pageNo > 1) {
                pageNo--;
            }
            swipe_01.setRefreshing(false);
            return;
        }
        // The check keeps a second call from showing the dialog again while a request is still
        // open.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder()
                        .url("http://203.0.113.10:9100/mobile/food/delicacyFood/getFood")
                        .method(HttpRequest.HttpMethod.POST)
                        .param("timestamp", timestamp)
                        .param("areacode", areaCode)
                        .paramInt("pageno", pageNo)
                        .param("pagesize", "10")
                        .build(),
                GetFoodBean.class,
                new HttpService.ResponseCallback<GetFoodBean>() {
                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // This stops the spinner after both refresh and load-more requests; while
                        // the spinner runs, the scroll listener does not page.
                        swipe_01.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(GetFoodBean data) {
                        String msg = data.getMsg();
                        int status = data.getStatus();
                        List<GetFoodBean.DataBean> foodBeans = data.getData();
                        if (status == 200) {
                            if (foodBeans != null && foodBeans.size() > 0) {
                                if (pageNo == 1) {
                                    foods.clear();
                                }
                                foods.addAll(foodBeans);
                                adapter.notifyDataSetChanged();
                            } else if (pageNo > 1) {
                                pageNo--;
                            }
                        } else {
                            ToastUtil.showToast(msg);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });

    }

    /**
     * The back arrow closes this screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AllEatListActivity.this.finish();
                break;
        }
    }

}
