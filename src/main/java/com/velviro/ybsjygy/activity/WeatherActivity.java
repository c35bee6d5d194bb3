/*
 * Shows weather entries for the area code saved at login in a two-column grid that fills in pages
 * of ten from a POST request. loadData reads the area code and asks for the first page.
 * Pull-to-refresh sets page back to 1, and scrolling to rest on the last item raises page and asks
 * for the next one. Every response is written into weatherList, the list the adapter was built on.
 * A page-1 response clears the list first, so page and weatherList are the state that all three
 * load paths share.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.LiveWeatherAdapter;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetWeatherListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherActivity extends BaseActivity {


    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;

    /**
     * Built over weatherList. The code changes that list in place and then calls
     * notifyDataSetChanged, and never hands the adapter new data.
     */
    LiveWeatherAdapter liveWeatherAdapter;
    /**
     * Only loadMockItems adds to this list. The adapter is built on weatherList, not on this list.
     */
    List<ListAdapterBean> items = new ArrayList<>();
    List<GetWeatherListBean.DataBean> weatherList = new ArrayList<>();
    GridLayoutManager gridLayoutManager;

    /**
     * The page number, starting at 1, sent as pageno. Refresh resets it to 1 and reaching the end
     * of the list raises it by one. A response that arrives while it is 1 replaces the list
     * instead of adding to it.
     */
    int page = 1;
    /**
     * Set only in loadData from preferences, with an empty string as the default, and sent as
     * areacode on every request.
     */
    String areaCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        liveWeatherAdapter = new LiveWeatherAdapter(WeatherActivity.this, weatherList);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(gridLayoutManager);
        rv_01.setAdapter(liveWeatherAdapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(
                R.color.main_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);

        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reset before the request so that onSuccess clears the old entries instead of
                // appending the new ones after them.
                page = 1;
                loadWeather();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //获取列表最后一项的位置
                int lastPosition = gridLayoutManager.findLastVisibleItemPosition();

                // This loads only when scrolling has stopped and the last visible position is the
                // adapter's last index. For example, with 10 entries the last index is 9. Partial
                // scrolls and flings that are still moving are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == liveWeatherAdapter.getItemCount() - 1) {
                    // Skipped while a refresh is running, so a page-1 reload cannot be followed by
                    // a page-2 request before it finishes. page stays raised whatever the response
                    // is, so the next scroll asks for the page after it.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        loadWeather();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");

        // With no stored area code the first load does not happen, and the grid stays empty until
        // the user refreshes.
        if (!TextUtils.isEmpty(areaCode)) {
            //加载天气列表
            loadWeather();
        }
    }

    private void loadWeather() {
        // With no network the method shows a toast, stops the refresh spinner and returns before
        // any request or dialog. The list and page are left as they were.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            swipe_01.setRefreshing(false);

            return;
        }

        // Shown only if it is not already showing. onFinish below dismisses it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();

        // Sends the timestamp, area code, current page and a fixed page size of 10 as POST
        // parameters.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getWeatherList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp).param("areacode", areaCode).
                        param("pageno", String.valueOf(page)).param("pagesize", "10").build();
        HttpService.request(request, GetWeatherListBean.class, new HttpService.ResponseCallback<GetWeatherListBean>() {
            @Override
            public void onFinish() {
                // Stops the spinner and closes the dialog whichever way the request ended.
                swipe_01.setRefreshing(false);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetWeatherListBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetWeatherListBean.DataBean> data = bean.getData();

                // Only status 200 changes the list; any other status shows the server's msg as a
                // toast. A null or empty data list leaves the list as it was, even on page 1. For
                // example, page 1 with 10 rows and then page 2 with 10 rows gives 20 entries.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        if (page == 1) {
                            weatherList.clear();
                        }
                        weatherList.addAll(data);
                        liveWeatherAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Page 1 clears items; every call then appends eight beans with the same image URL, titled by
     * page and index. For page 2 the titles run from "2__0____标题" to "2__7____标题".
     */
    private void loadMockItems() {
        if (page == 1) {
            items.clear();
        }
        for (int i = 0; i < 8; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(page + "__" + i + "____标题");

            items.add(bean);
        }

        swipe_01.setRefreshing(false);
        liveWeatherAdapter.notifyDataSetChanged();
    }

    /**
     * The back icon closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
