/*
 * Shows hot scenic spots in a two-column grid paged from the server for the area code in Prefs,
 * beside a side list of categories where one row at a time is highlighted. loadData fills the side
 * list first and then requests page 1. Pull-to-refresh resets pageNo to 1 and reaching the last
 * grid position while idle advances it; both then call loadHotScenics directly when an area code
 * is known. A reply replaces scenicList on page 1 and extends it after.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ScenicSpotFlowAdapter;
import com.velviro.ybsjygy.adapter.ScenicSpotFlowTypeAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetHotScenicBean;
import com.velviro.ybsjygy.entity.GetRegionBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.ScenicSpotFlowTypeBean;

import java.util.ArrayList;
import java.util.List;

//景点流量
public class ScenicSpotFlowListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.lv_01)
    ListView lv_01;
    /**
     * Page to request next; 1 makes the reply replace scenicList instead of extending it.
     */
    int pageNo = 1;

    ScenicSpotFlowAdapter adapter;
    GridLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();

    ScenicSpotFlowTypeAdapter typeAdapter;
    List<ScenicSpotFlowTypeBean> typeList = new ArrayList<>();
    /**
     * Index of the one highlighted row in typeList; it starts at 0 because loadTypes marks the
     * first entry selected.
     */
    int selectedIndex = 0;

    String areaCode;
    /**
     * Grid rows; onSuccess clears this list on page 1 and appends each non-empty page.
     */
    List<GetHotScenicBean.DataBean> scenicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spot_flow;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new ScenicSpotFlowAdapter(this, scenicList);
        // GridLayoutManager extends LinearLayoutManager, so the scroll listener can call
        // findLastVisibleItemPosition on it.
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                appendPlaceholderItems();
                // The area code is checked here because this listener calls loadHotScenics
                // directly; areaCode is null until loadData runs, and isEmpty treats null as
                // empty.
                if (!TextUtils.isEmpty(areaCode))
                    loadHotScenics();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // With 20 spots, two per row, this fires when position 19 is the last one visible
                // after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == adapter.getItemCount() - 1) {
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        appendPlaceholderItems();
                        if (!TextUtils.isEmpty(areaCode))
                            loadHotScenics();
                    }
                }
            }
        });


        typeAdapter = new ScenicSpotFlowTypeAdapter(this, typeList);
        lv_01.setAdapter(typeAdapter);
        lv_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The old row is cleared before the new one is set, so one row stays highlighted;
                // clicking the current row clears and sets it again. Nothing is reloaded here.
                typeList.get(selectedIndex).setSelect(false);
                typeList.get(i).setSelect(true);
                selectedIndex = i;
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void loadData() {
        // The side list is filled before the area code is read, so it appears even when no request
        // is made; each call adds rows to typeList.
        loadTypes();
        // Kept in a field so the refresh and scroll listeners can reuse it.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode))
            loadHotScenics();
    }

    //加载热门景点
    private void loadHotScenics() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // Shown only if not already visible, so overlapping loads do not show the dialog twice.
        if (!loadingDialog.isShowing())
            loadingDialog.show();

        String timestamp = TimeUtils.getTimestamp();
        // Page 2, for example, sends pageno "2" and pagesize "10".
        int pageSize = 10;
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getHotScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", pageNo + "")
                .param("pagesize", pageSize + "")
                .build();
        HttpService.request(request, GetHotScenicBean.class, new HttpService.ResponseCallback<GetHotScenicBean>() {
            @Override
            public void onSuccess(GetHotScenicBean object) {
                String msg = object.getMsg();
                int status = object.getStatus();
                List<GetHotScenicBean.DataBean> data = object.getData();
                // Any status other than 200 shows the server's msg as a toast and leaves the grid
                // unchanged.
                if (status == 200) {
                    // Null or empty data keeps the current grid. Non-empty data replaces it on
                    // page 1 and is appended after.
                    if (data != null && data.size() > 0) {
                        if (pageNo == 1) {
                            scenicList.clear();
                        }
                        // On page 2, for example, 10 returned spots after the first 10 give 20
                        // cells.
                        scenicList.addAll(data);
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
                // Dismissing here, rather than in onSuccess, closes the dialog once the request
                // finishes.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        });
    }

    /**
     * Builds the side list: a first row "热度排行" that starts selected, then one row per region name.
     * For example, 12 regions give 13 rows, and 80 regions give 51 rows from the first 50 names.
     */
    private void loadTypes() {
        ScenicSpotFlowTypeBean typeBean = new ScenicSpotFlowTypeBean();
        typeBean.setTitle("热度排行");
        typeBean.setSelect(true);
        typeList.add(typeBean);

        List<GetRegionBean.DataBean> regionBeans = new ArrayList<>();
        // The loop reads a copy of BaseApp.instance.regionList.
        regionBeans.addAll(BaseApp.instance.regionList);

        if (regionBeans.size() > 0) {
            // Both bounds are checked, so the list never takes more than 50 region names.
            for (int i = 0; i < 50 && i < regionBeans.size(); i++) {
                typeBean = new ScenicSpotFlowTypeBean();
                typeBean.setTitle(regionBeans.get(i).getName());
                typeBean.setSelect(false);
                typeList.add(typeBean);
            }
        } else {
            // With no regions loaded, 50 numbered rows "旅游区0" to "旅游区49" are added instead.
            for (int i = 0; i < 50; i++) {
                typeBean = new ScenicSpotFlowTypeBean();
                typeBean.setTitle("旅游区" + i);
                typeBean.setSelect(false);
                typeList.add(typeBean);
            }
        }


        typeAdapter.notifyDataSetChanged();
    }


    /**
     * Clears items on page 1 and adds ten titled entries built from pageNo and the index; it also
     * stops the refresh spinner and notifies the adapter.
     */
    private void appendPlaceholderItems() {
        ListAdapterBean itemBean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 10; i++) {
            itemBean = new ListAdapterBean();
            itemBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            itemBean.setTetil(pageNo + "__" + i + "____标题");
            items.add(itemBean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

}
