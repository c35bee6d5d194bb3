/*
 * Shows a paged list of live TV entries fetched for the area code kept in Prefs. loadData reads
 * the area code and requests page 1. The scroll listener asks for the next page when the last row
 * comes to rest. loadLiveTv posts the request and merges the reply into liveTvList, which the
 * adapter displays. pageNo is shared by all three and is stepped back through restorePage whenever
 * a page request yields nothing. BaseFragment calls loadData on every resume, so the list reloads
 * from page 1 each time the fragment returns to the foreground.
 */
package com.velviro.ybsjygy.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.adapter.ListLiveVideoHomeAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists live TV entries for the stored area code. Pull-to-refresh reloads them and also runs
 * loadItems, which fills items rather than liveTvList; scroll-to-end loads the next page of entries.
 */
public class ServiceFragment extends BaseFragment {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    ListLiveVideoHomeAdapter adapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Page to request next; it starts at 1 and is raised before each scroll load.
     */
    int pageNo = 1;
    String areaCode;
    /**
     * The adapter was built on this list, so changes made to it show after notifyDataSetChanged.
     */
    List<GetScenicLiveTvBean.DataBean> liveTvList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home4;
    }

    @Override
    protected void initViews() {
        adapter = new ListLiveVideoHomeAdapter(activity,liveTvList);
        adapter.setItemClickListener(new ListLiveVideoHomeAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
            }
        });
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //设置刷新时动画的颜色
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNo first makes loadItems clear items and stop the refresh spinner;
                // loadData then re-reads the area code and fetches page 1 again.
                pageNo = 1;
                loadItems();
                loadData();
            }
        });

        // 滑动监听
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // findLastVisibleItemPosition gives -1 when nothing is shown, so an empty adapter
                // is skipped. The refreshing check stops paging during a pull-to-refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0 && lastVisibleItem == (adapter.getItemCount() - 1) && !swipe_01.isRefreshing() && !TextUtils.isEmpty(areaCode)){
                    // Example: after page 1 shows 10 rows, coming to rest with index 9 visible
                    // raises pageNo to 2 and requests page 2.
                    pageNo++;
                    loadLiveTv();
                }

            }
        });

    }

    @Override
    protected void loadData() {
        // With an empty area code no request is made and pageNo is left as it is.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)){
            pageNo = 1;
            loadLiveTv();
        }
    }

    /**
     * Undoes a scroll increment after a failed or empty page. With pageNo at 3 and page 3, pageNo
     * drops to 2, so the next scroll asks for page 3 again. Page 1 is never reduced, and pageNo is
     * left alone if it has already moved past page.
     */
    private void restorePage(int page) {
        if (page > 1 && pageNo == page) {
            pageNo--;
        }
    }

    /**
     * Adds 8 placeholder beans per call, clearing first on page 1, then stops the refresh spinner
     * and notifies the adapter.
     */
    private void loadItems() {
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 8; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            items.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    private void loadLiveTv() {
        // When offline, shows the error toast and gives back the page number the scroll listener
        // took.
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            restorePage(pageNo);
            return;
        }
        // This check avoids a second show call while an earlier request still has the dialog up.
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        // Captures the requested page so the callbacks use it even if pageNo changes before the
        // reply arrives.
        final int page = pageNo;

        // Asks for page pageNo with 10 rows.
        HttpService.request(new HttpRequest.Builder()
                        .url("http://203.0.113.1:9100/mobile/index/getScenicLiveTv.do")
                        .method(HttpRequest.HttpMethod.POST)
                        .param("timestamp", timestamp)
                        .param("areacode", areaCode)
                        .param("pageno", String.valueOf(page))
                        .param("pagesize", "10")
                        .build(),
                GetScenicLiveTvBean.class,
                new HttpService.ResponseCallback<GetScenicLiveTvBean>() {
                    @Override
                    public void onSuccess(GetScenicLiveTvBean data) {
                        String msg = data.getMsg();
                        int status = data.getStatus();
                        List<GetScenicLiveTvBean.DataBean> dataList = data.getData();
                        // Only status 200 with a non-empty list replaces (page 1) or extends the
                        // entries; null or empty data keeps what is shown. Any other status shows
                        // the server message.
                        if (status == 200) {
                            if (dataList != null && dataList.size() > 0) {
                                if (page == 1) {
                                    liveTvList.clear();
                                }
                                liveTvList.addAll(dataList);
                                adapter.notifyDataSetChanged();
                            } else {
                                restorePage(page);
                            }
                        } else {
                            ToastUtil.showToast(msg);
                            restorePage(page);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A transport error only rolls pageNo back; no message is shown.
                        restorePage(page);
                    }

                    @Override
                    public void onFinish() {
                        // Hides the loading dialog shown before the request.
                        if (loadingView.isShowing()) {
                            loadingView.dismiss();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

}
