/*
 * Shows a hotel list with swipe refresh, paging when the list is scrolled to the end, an
 * auto-scrolling picture banner, a search box and four filter tabs that open popups. initViews
 * wires the RecyclerView, the listeners and the banner. loadData fills the shared beanList with
 * five placeholder entries per call, clearing it first when pageIndex is 1. Refresh, search input
 * and reaching the last item all reach loadData through pageIndex. Popups report a choice back
 * through popupHandler, which writes the chosen title into the tab that opened them.
 */
package com.velviro.ybsjygy.fragment.hotel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.adapter.hotel.HotelListAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.velviro.ybsjygy.util.JsonAssetLoader;
import com.velviro.ybsjygy.view.AotoScrollViewPager;
import com.velviro.ybsjygy.view.PopupHelper;
import com.velviro.ybsjygy.view.RefreshLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelFragment extends BaseFragment {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    HotelListAdapter adapter;

    LinearLayoutManager layoutManager;
    /**
     * Page for the next loadData call; the value 1 means start over, so the list is cleared before
     * entries are added.
     */
    int pageIndex = 1;
    /**
     * The same list instance is handed to the adapter, so loadData changes it in place and then
     * notifies the adapter.
     */
    List<ListAdapterBean> beanList = new ArrayList<>();
    @BindView(R.id.root_ll)
    RefreshLinearLayout refresh_ll;
    @BindView(R.id.vp_auto)
    AotoScrollViewPager vp_auto;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;
    @BindView(R.id.rl_01)
    RelativeLayout rl_01;
    @BindView(R.id.fixed_ll)
    LinearLayout fixed_ll;
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    /**
     * Labels for the distance and star popups; the first entry of each is the "all" option.
     */
    List<String> distanceOptions = Arrays.asList("全部","1千米内","5千米内","10千米内","50千米内");
    List<String> starOptions = Arrays.asList("全部","三星级","四星级","五星级");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel;
    }

    @Override
    protected void initViews() {
        // The adapter is created before the scroll listener below, which reads its item count.
        adapter = new HotelListAdapter(activity, beanList);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes loadData clear the list, so a pull replaces the
                // entries rather than appending to them.
                pageIndex = 1;
                loadData();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int lastPosition = layoutManager.findLastVisibleItemPosition();

                // Loads the next page only once scrolling stops with the last item visible. For
                // example, with 10 items, position 9 being visible raises pageIndex and grows the
                // list to 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == adapter.getItemCount() - 1) {
                    // Skipped while the refresh spinner is showing, so a pull refresh and a page
                    // load do not both move pageIndex.
                    if (!swipe_01.isRefreshing()) {
                        pageIndex++;
                        loadData();
                    }
                }
            }
        });

        // fixed_ll is also the anchor that the filter popups below are shown against.
        refresh_ll.setTargetView(rv_01);//设置内容View
        refresh_ll.setFixedView(fixed_ll);//普通状态不动的视图

        //自动轮播
        List<String> picList = new ArrayList<>();
        List<String> picUrlList = new ArrayList<>();

        // picList and picUrlList are filled in step, so index i of one matches index i of the
        // other.
        for (int i = 0; i < 4; i++) {
            picList.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=357774752,1737192240&fm=26&gp=0.jpg");
            picUrlList.add("http://www.hilton.com.cn/zh-cn/");
        }


        vp_auto.setData(picList, ll_01, picUrlList);
        vp_auto.startAutoScroll();

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//处理搜索返回

                // Empty text is ignored, so clearing the box does not reload; any other edit
                // restarts at page 1.
                if (editable.toString() == null || TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                pageIndex = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {

        ListAdapterBean bean = new ListAdapterBean();

        if (pageIndex == 1) {
            beanList.clear();
        }

        // Each call adds five entries whose title encodes page and index, e.g. page 2, item 3
        // gives "2__3____标题".
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageIndex + "__" + i + "____标题");
            bean.setType(2);
            beanList.add(bean);
        }

        // Stopping the spinner also lets the scroll listener load further pages again.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();

    }

    /**
     * The int passed to each popup (1001 to 1004) comes back as msg.what, which popupHandler uses
     * to pick the tab to relabel.
     */
    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // The tv_01 and tv_04 menus are read from JSON assets, with the first item and its
                // first floorsInfo entry preselected; an empty data or floorsInfo list throws
                // here.
                MenuListBean bean = JsonAssetLoader.loadJsonAsset("a.json", MenuListBean.class);
                int size = bean.getData().size();
                bean.getData().get(0).setSelect(true);
                bean.getData().get(0).getFloorsInfo().get(0).setSelect(true);
                PopupHelper.showMenuPopup(activity, R.layout.pop_list2, bean, popupHandler, 1001, fixed_ll);
                break;
            case R.id.tv_02://位置距离
                PopupHelper.showTitledListPopup(activity, R.layout.pop_list, distanceOptions, popupHandler, 1002, fixed_ll,"位置距离");
                break;
            case R.id.tv_03://星级筛选
                PopupHelper.showTitledListPopup(activity,R.layout.pop_list,starOptions,popupHandler,1003,fixed_ll,"星级筛选");
                break;
            case R.id.tv_04:
                MenuListBean rbean=JsonAssetLoader.loadJsonAsset("b.json", MenuListBean.class);
                rbean.getData().get(0).setSelect(true);
                rbean.getData().get(0).getFloorsInfo().get(0).setSelect(true);
                PopupHelper.showFilterPopup(activity,R.layout.pop_list3,rbean,popupHandler,1004,fixed_ll);
                break;
        }
    }

    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that constructs the fragment.
     */
    Handler popupHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            TextView tv;
            switch (msg.what){
                case 1001:
                    tv=tv_01;
                    break;
                case 1002://距离
                    tv=tv_02;
                    break;
                case 1003://星级
                    tv=tv_03;
                    break;
                case 1004:
                    tv=tv_04;
                    break;
                    // Unknown codes return before tv is used, so no tab changes.
                    default:
                        return;
            }
            // Expects the popup to put a "strTitle" entry in the message bundle; without it,
            // calling toString on the missing value throws.
            tv.setText(bundle.get("strTitle").toString());
        }
    };
}
