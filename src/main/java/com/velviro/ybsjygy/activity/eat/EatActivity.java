/*
 * Runs the food home screen: a horizontal row of suggested dishes in rv_01 and a vertical, paged
 * list of foods in rv_02. Both lists are fetched by POST for the area code stored at login.
 * loadData fills the mock items and, when an area code exists, starts the suggestion and food
 * requests. Pull-to-refresh and bottom scrolling call loadMockItems and then loadFoods, after
 * resetting or advancing pageNo. tv_02 opens the full food list screen.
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
import com.velviro.ybsjygy.adapter.eat.ListEatAllAdapter3;
import com.velviro.ybsjygy.adapter.eat.ListEatTuijianAdapter1;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetFoodBean;
import com.velviro.ybsjygy.entity.GetProposalFoodBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EatActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.rv_02)
    RecyclerView rv_02;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;

    List<ListAdapterBean> items = new ArrayList<>();
    ListEatAllAdapter3 adapter;
    LinearLayoutManager layoutManager;
    int pageNo = 1;
    /**
     * Feeds rv_01 from proposalFoods, which only loadProposalFoods fills.
     */
    ListEatTuijianAdapter1 tuijianAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eat;
    }

    List<ListAdapterBean> bannerItems = new ArrayList<>();

    /**
     * 建议菜品数组
     */
    List<GetProposalFoodBean.DataBean> proposalFoods = new ArrayList<>();


    /**
     * 美食数组
     */
    List<GetFoodBean.DataBean> foods = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // rv_02 shows foods; loadFoods changes that list in place and then notifies this adapter.
        adapter = new ListEatAllAdapter3(EatActivity.this, foods);
        layoutManager = new LinearLayoutManager(EatActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadMockItems does no network work and stops the spinner itself; loadFoods then
                // reloads the shown foods from page 1.
                pageNo = 1;
                loadMockItems();
                if (!TextUtils.isEmpty(areaCode)) {
                    loadFoods();
                }
            }
        });
        rv_02.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && swipe_01.isRefreshing() == false) {
                    // Both loaders read pageNo, so it is raised before either runs. loadFoods does
                    // not lower it when a page fails or comes back empty.
                    pageNo++;
                    loadMockItems();//加载更多数据
                    if (!TextUtils.isEmpty(areaCode)) {
                        loadFoods();
                    }
                }
            }
        });


        tuijianAdapter = new ListEatTuijianAdapter1(this, proposalFoods);
        // This local variable shadows the field, so the field keeps rv_02's vertical manager,
        // which the scroll listener reads.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(tuijianAdapter);

    }

    String areaCode;

    @Override
    protected void loadData() {
        // This runs before the area code is read, so the mock items are built and the spinner is
        // stopped even when no area code is stored.
        loadMockItems();
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            // Both requests start together and share loadingDialog. Each shows it if it is hidden,
            // and whichever onFinish runs first hides it while the other request may still be
            // open.
            loadProposalFoods();
            loadFoods();
        }
    }


    /**
     * Posts a request for page pageNo of areaCode's foods, 10 per page. A 200 status with rows
     * clears foods on page 1 and appends otherwise. A 200 with no rows changes nothing, and any
     * other status shows the server message. pageNo keeps the value the caller set in every case.
     */
    private void loadFoods() {
        // This check uses isNetworkAvailable without a context, while loadProposalFoods uses
        // isNetworkConnected(this).
        if (!HttpService.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder()
                        .url("http://203.0.113.10:9100/mobile/food/delicacyFood/getFood")
                        .method(HttpRequest.HttpMethod.POST)
                        .param("timestamp", timestamp)
                        .param("areacode", areaCode)
                        .param("pageno", String.valueOf(pageNo))
                        .param("pagesize", "10")
                        .build(),
                GetFoodBean.class,
                new HttpService.ResponseCallback<GetFoodBean>() {
                    // Only the dialog is handled here. The refresh spinner is stopped by
                    // loadMockItems, which every caller runs before this request.
                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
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

    /**
     * Always asks for the first 10 suggested dishes. A 200 status with rows replaces proposalFoods
     * completely; an empty result keeps the old rows, and any other status shows the server
     * message. Only loadData calls this, so pull-to-refresh does not reload the suggestions.
     */
    private void loadProposalFoods() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder()
                        .url("http://203.0.113.10:9100/mobile/food/delicacyFood/getProposalFood")
                        .method(HttpRequest.HttpMethod.POST)
                        .param("timestamp", timestamp)
                        .param("areacode", areaCode)
                        .param("pageno", "1")
                        .param("pagesize", "10")
                        .build(),
                GetProposalFoodBean.class,
                new HttpService.ResponseCallback<GetProposalFoodBean>() {
                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(GetProposalFoodBean data) {
                        String msg = data.getMsg();
                        int status = data.getStatus();
                        List<GetProposalFoodBean.DataBean> foodBeans = data.getData();
                        if (status == 200) {
                            if (foodBeans != null && foodBeans.size() > 0) {
                                proposalFoods.clear();
                                proposalFoods.addAll(foodBeans);
                                tuijianAdapter.notifyDataSetChanged();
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


    /**
     * Rebuilds items with five placeholder rows per page, clearing the list first on page 1. Page
     * 1 gives titles 1__0 to 1__4, and page 2 then appends 2__0 to 2__4, for ten rows in all.
     * Every row has type 2 and the same image URL.
     */
    private void loadMockItems() {
        ListAdapterBean bean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            bean.setType(2);
            items.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }


    /**
     * iv_back closes the screen. tv_02 opens AllEatListActivity, which pages through the same food
     * request by itself.
     */
    @OnClick({R.id.iv_back, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                EatActivity.this.finish();
                break;
            case R.id.tv_02:
                ActivityUtils.startActivity(AllEatListActivity.class);
                break;
        }
    }

}
