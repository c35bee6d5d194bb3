/*
 * Shows a two-column grid of hot scenic spots, fetched page by page from a POST request keyed by
 * the stored area code, next to a single-selection list of category entries built from the app's
 * region list. initViews creates both adapters and the refresh, scroll and item-click listeners.
 * loadData then builds the entries and requests page 1 when an area code is stored. pageNo is
 * shared state: pull-to-refresh resets it to 1, reaching the end of the grid increments it, and
 * the response handler clears the grid only when it is 1.
 */
package com.velviro.ybsjygy.fragment;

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
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.adapter.ScenicSpotFlowAdapter;
import com.velviro.ybsjygy.adapter.ScenicSpotFlowTypeAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetHotScenicBean;
import com.velviro.ybsjygy.entity.GetRegionBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.ScenicSpotFlowTypeBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.lv_01)
    ListView lv_01;

    List<ListAdapterBean> listItems = new ArrayList<>();
    /**
     * Backs scenicSpotAdapter, which sees changes only after notifyDataSetChanged, so each change
     * made here is followed by one.
     */
    List<GetHotScenicBean.DataBean> hotScenicList = new ArrayList<>();
    ScenicSpotFlowAdapter scenicSpotAdapter;
   GridLayoutManager gridLayoutManager;
    /**
     * Next page to request, starting at 1; on page 1 a response replaces the grid, and on higher
     * pages it is appended.
     */
    int pageNo = 1;


    /**
     * Backs typeAdapter; after initFlowTypes, entry 0 is always the fixed first category.
     */
    List<ScenicSpotFlowTypeBean> flowTypeList=new ArrayList<>();
    ScenicSpotFlowTypeAdapter typeAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initViews() {

        //热度排行
        scenicSpotAdapter = new ScenicSpotFlowAdapter(activity, hotScenicList);
         // Two columns; kept in a field because the scroll listener asks it for the last visible
         // position.
         gridLayoutManager =new GridLayoutManager(activity,2);
        rv_01.setLayoutManager(gridLayoutManager);
        rv_01.setAdapter(scenicSpotAdapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Back to page 1 so the next response replaces the grid instead of appending to it.
               GuideFragment. this.pageNo = 1;
                loadListItems();
                // With no stored area code the request is skipped, but loadListItems above has
                // already stopped the refresh spinner.
                if (!TextUtils.isEmpty(areaCode)) {
                    loadHotScenicSpots();
                }
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                // Loads more only once scrolling has stopped on the last item: with 20 items, last
                // visible position 19 equals 20 - 1, so the page advances. With an empty grid both
                // sides are -1 (RecyclerView.NO_POSITION), so an idle scroll also advances the
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == scenicSpotAdapter.getItemCount() - 1) {
                    // Skipped during pull-to-refresh so the counter is not bumped while it is
                    // being reset to 1.
                    if (!swipe_01.isRefreshing()) {
                       GuideFragment.this. pageNo++;
                        loadListItems();
                        if (!TextUtils.isEmpty(areaCode)) {
                            loadHotScenicSpots();
                        }
                    }
                }
            }
        });

        //景区分类
        typeAdapter=new ScenicSpotFlowTypeAdapter(activity,flowTypeList);
        lv_01.setAdapter(typeAdapter);
        lv_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears the old flag through selectedIndex before setting the new one, so exactly
                // one entry stays selected; clicking the already selected entry clears and then
                // sets the same flag.
                flowTypeList.get(selectedIndex).setSelect(false);
                flowTypeList.get(i).setSelect(true);
                selectedIndex = i;
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set in loadData and null until then; TextUtils.isEmpty treats null and "" alike as no area.
     */
    String areaCode;
    /**
     * Index of the selected entry; 0 matches the entry that initFlowTypes marks selected.
     */
    int selectedIndex = 0;

    @Override
    protected void loadData() {

        initFlowTypes();

        // Defaults to an empty string when the key is absent, which skips the request below.
        areaCode =Prefs.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)) {
            loadHotScenicSpots();
        }
    }

    /**
     * Requests page pageNo with 10 items. Status 200 with non-empty data replaces the grid content
     * on page 1 and is appended after, and null or empty data keeps the old items. Any other status
     * shows the server message. With no network, only a toast appears.
     */
    private void loadHotScenicSpots() {
        // Offline: a toast, no request and no loading view.
        if(!HttpService.isNetworkConnected(activity)){
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // Shown only if hidden, so overlapping requests from refresh and scroll do not show it
        // twice; onFinish dismisses it.
        if(!loadingView.isShowing()){
            loadingView.show();
        }

        String timestamp = TimeUtils.getTimestamp();
        // pageno carries pageNo as it is at call time, so a later increment does not change this
        // request.
        HttpRequest request=new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getHotScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", String.valueOf(pageNo))
                .param("pagesize", "10")
                .build();
        HttpService.request(request, GetHotScenicBean.class, new HttpService.ResponseCallback<GetHotScenicBean>() {
            @Override
            public void onSuccess(GetHotScenicBean getHotScenicBean) {
                String msg = getHotScenicBean.getMsg();
                int status = getHotScenicBean.getStatus();
                List<GetHotScenicBean.DataBean> data = getHotScenicBean.getData();
                if (status == 200) {
                    if(data != null && data.size() > 0){
                        if (pageNo == 1) {
                            hotScenicList.clear();
                        }
                        hotScenicList.addAll(data);
                        scenicSpotAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFinish() {
                if(loadingView.isShowing()){
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds the category entries: a fixed first entry marked selected, then up to 50 region
     * names from BaseApp.instance.regionList, or 50 numbered placeholder titles (suffix 0 to 49)
     * when that list is empty. With 12 regions the list holds 13 entries; with 80 it holds 51.
     */
    private void initFlowTypes() {
        flowTypeList.clear();
        // Reset together with the list so selectedIndex never points past the new entries.
        selectedIndex = 0;
        ScenicSpotFlowTypeBean str=new ScenicSpotFlowTypeBean();
        str.setTitle("热度排行");
        str.setSelect(true);
        flowTypeList.add(str);
        MainActivity activity = (MainActivity) getActivity();
        List<GetRegionBean.DataBean> regionList=new ArrayList<>();
        // Copies the shared region list so the loop reads its own snapshot of it.
        regionList.addAll(BaseApp.instance.regionList);
        if(regionList.size()>0){
            for (int i = 0; i < Math.min(50, regionList.size()); i++) {
                ScenicSpotFlowTypeBean regionStr=new ScenicSpotFlowTypeBean();
                regionStr.setTitle(regionList.get(i).getName());
                regionStr.setSelect(false);
                flowTypeList.add(regionStr);
            }
        }else{
            for (int i = 0; i < 50; i++) {
                ScenicSpotFlowTypeBean regionStr=new ScenicSpotFlowTypeBean();
                regionStr.setTitle("旅游区"+i);
                regionStr.setSelect(false);
                flowTypeList.add(regionStr);
            }
        }

        // typeAdapter must already exist, as created in initViews.
        typeAdapter.notifyDataSetChanged();

    }


    /**
     * Adds ten local entries per page, titled from pageNo and the index: page 2 gives "2__0____"
     * through "2__9____", each followed by a fixed word. Page 1 clears the list first.
     */
    private void loadListItems() {
        if(pageNo == 1){
            listItems.clear();
        }

        for (int i = 0; i < 10; i++) {
            ListAdapterBean data = new ListAdapterBean();
            data.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            data.setTetil(pageNo + "__" + i + "____标题");
            listItems.add(data);
        }
        // Ends the pull-to-refresh spinner; this is the only place in the class that stops it.
        swipe_01.setRefreshing(false);
        scenicSpotAdapter.notifyDataSetChanged();
    }

    /**
     * Receives back-icon clicks through the binding class; the iv_back branch takes no action.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
        }
    }
}
