/*
 * Shows a paged list of entertainment venues for the user's saved area, filtered by a category
 * picked from a horizontal strip. loadData takes the first dictionary entry as the starting type,
 * fills the strip and, if an area code is stored, requests page 1. Pull-to-refresh, a category tap
 * and a scroll to the last row all go through loadEntertainmentList, which posts area, page, size
 * and type and then replaces or extends dataList. dataList and categories are shared with their
 * adapters, so each change is followed by a notify call.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.AmusementListAdapter;
import com.velviro.ybsjygy.adapter.AmusementListAdapter2;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetDictionaryEntertainmentBean;
import com.velviro.ybsjygy.entity.GetEntertainmentListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AmusementListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.rv_02)
    RecyclerView rv_02;

    List<ListAdapterBean> items = new ArrayList<>();
    List<GetEntertainmentListBean.DataBean> dataList = new ArrayList<>();
    AmusementListAdapter adapter;
    AmusementListAdapter2 categoryAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Page the next request asks for; starts at 1 and is rolled back when a request for a later
     * page cannot be sent or fails.
     */
    int pageNo = 1;
    /**
     * Read from preferences in loadData; while it is empty no list request is made.
     */
    String areaCode;
    List<GetDictionaryEntertainmentBean> categories = new ArrayList<>();
    /**
     * The dicnum of the selected category, sent as the type parameter.
     */
    private String type="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amusement_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new AmusementListAdapter(this, dataList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * 刷新回调
             */
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply replaces the rows instead of being
                // appended.
                pageNo=1;
                if(!TextUtils.isEmpty(areaCode)){
                    loadEntertainmentList();
                }
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //在newState为滑到底部时，并且lastVisibleItem+1==adapter.getItemCount(),然后进行获取数据操作
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    // Skipped while a refresh runs, so a bottom scroll cannot fetch page 2 on top
                    // of a page-1 reload. With 10 rows per page, after two pages dataList holds 20
                    // rows, the last index is 19, and reaching it asks for page 3.
                    if (!swipe_01.isRefreshing()) {
                        // pageNo is advanced before the request and is not rolled back on an empty
                        // reply, so the next bottom scroll asks for the page after. A failed reply
                        // rolls it back.
                        pageNo++;
                        loadEntertainmentList();
                    }
                }

            }
        });


        categoryAdapter = new AmusementListAdapter2(this, categories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemSelectedListener(new AmusementListAdapter2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos) {
                // Choosing a category sets the type and reloads from page 1, replacing the current
                // rows.
                type = categories.get(pos).getDicnum();
                pageNo=1;
                loadEntertainmentList();
            }
        });
    }

    @Override
    protected void loadData() {
        // Assumes the dictionary list held by BaseApp has at least one entry; get(0) throws on an
        // empty list.
        type = BaseApp.instance.entertainmentDictionaries.get(0).getDicnum();
        resetCategories();
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if(!TextUtils.isEmpty(areaCode)){
            loadEntertainmentList();
        }
    }

    /**
     * 发起HTTP请求:获取设施项目列表/item
     */
    private void loadEntertainmentList() {
        // Without a network nothing is sent: the page advance made by the scroll listener is
        // undone and the spinner stopped, so the same page can be retried.
        if (!HttpService.isNetworkConnected(this)) {//没网
            ToastUtil.showToast(R.string.net_error);
            if (pageNo > 1) {
                pageNo--;
            }
            swipe_01.setRefreshing(false);
            return;
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();

        String timestamp=TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/entertainment/getEntertainmentList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .paramInt("pageno", pageNo)
                .param("pagesize", "10")
                .param("type", type)
                .build();
        HttpService.request(httpRequest, GetEntertainmentListBean.class, new HttpService.ResponseCallback<GetEntertainmentListBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetEntertainmentListBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<GetEntertainmentListBean.DataBean> list = response.getData();
                // Only status 200 changes the list; any other status leaves dataList and the
                // adapter untouched and msg is not shown.
                if (status == 200) {
                    if(list!=null&&list.size()>0){
                        // Page 1 replaces the rows and later pages append, e.g. page 2 adds up to
                        // 10 rows after the first 10.
                        if(pageNo==1){
                            dataList.clear();
                        }
                        dataList.addAll(list);
                    }else {
                        // An empty later page keeps the current rows and returns before notify; an
                        // empty page 1 clears them so the list shows nothing.
                        if(pageNo>1){
                            ToastUtil.showToast(BaseApp.instance.getString(R.string.list_load_no_more));
                            return;
                        }else if(pageNo==1){
                            dataList.clear();
                        }else {
                            return;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
                // Undo the page advance so the next bottom scroll retries the same page.
                if (pageNo > 1) pageNo--;
            }
        });
    }

    /**
     * Copies the BaseApp dictionary entries into categories and marks the first selected, matching
     * the type chosen in loadData. addAll copies references, so the flag is set on the shared
     * entries themselves.
     */
    private void resetCategories() {
        categories.clear();
        categories.addAll(BaseApp.instance.entertainmentDictionaries);
        categories.get(0).setSelect(true);
        categoryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the select flags on the shared dictionary entries, so when this screen opens
        // again resetCategories leaves only the first one marked.
        int size = categories.size();
        for(int i=0;i<size;i++){
            categories.get(i).setSelect(false);
        }
    }
}
