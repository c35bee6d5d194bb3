/*
 * Shows a paged, pull-to-refresh list of scenic spots under an auto-scrolling banner, with a
 * search box and three filter tabs above the list. initViews wires the RecyclerView, the swipe
 * refresh, paging when scrolled to the end, the banner and the search watcher, and initData
 * triggers the first load. Every reload path sets page and then calls loadData, which rebuilds or
 * extends beanList and notifies the adapter. Filter tabs open a popup through PopupHelper with a
 * message code, and handler writes the received title into the tab that matches that code.
 */
package com.velviro.ybsjygy.fragment.play;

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
import com.velviro.ybsjygy.adapter.play.ScenicSpotListAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.velviro.ybsjygy.view.AotoScrollViewPager;
import com.velviro.ybsjygy.view.PopupHelper;
import com.velviro.ybsjygy.view.RefreshLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 景点列表
 */

public class ScenicSpotListFragment extends BaseFragment {


    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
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

    /**
     * Built over beanList in initViews; loadData changes beanList and then calls
     * notifyDataSetChanged so the list redraws.
     */
    ScenicSpotListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * One-based page counter: page 1 means replace the rows, and any higher page means append to
     * them.
     */
    int page = 1;
    List<ListAdapterBean> beanList = new ArrayList<>();

    /**
     * Option labels for the three filter popups, shown in this order for tv_01, tv_02 and tv_03
     * respectively.
     */
    List<String> regionNames = Arrays.asList("全部", "天山区", "天山区1", "天山区2", "天山区3");
    List<String> scenicTypeNames = Arrays.asList("不限", "世界遗产", "国家级景区", "森林公园");
    List<String> distanceNames = Arrays.asList("不限", "1千米内", "5千米内", "10千米内", "50千米内");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scenic_spot_list;
    }

    @Override
    protected void initViews() {
        adapter = new ScenicSpotListAdapter(activity, beanList);

        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,
                R.color.colorPrimary, R.color.colorPrimaryDark);

        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes loadData clear old rows first, so a pull-to-refresh
                // replaces the list instead of appending to it.
                page = 1;
                loadData();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only once scrolling stops. For example, with two pages loaded (10 rows),
                // a last visible position of 9 equals itemCount - 1, so page becomes 3 and five
                // more rows are appended. Paging is skipped while a refresh spinner is showing.
                int pos = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动且已到最后一项时加载下一页
                    if (pos == adapter.getItemCount() - 1 && !swipe_01.isRefreshing()) {
                        page++;
                        loadData();
                    }
                }

            }

        });


        // fixed_ll is also the anchor passed to every filter popup in onViewClicked.
        refresh_ll.setTargetView(rv_01);
        refresh_ll.setFixedView(fixed_ll);

        // Builds four banner slots, each with one image URL and one click URL, handed to the
        // banner together with ll_01.
        List<String> urls = new ArrayList<>();
        List<String> clickUrls = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            urls.add("http://img2.imgtn.bdimg.com/it/u=3587389998,1777161702&fm=26&gp=0.jpg");
            clickUrls.add("http://www.hilton.com.cn/zh-cn/");
        }

        vp_auto.setData(urls, ll_01, clickUrls);
        vp_auto.startAutoScroll();

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text reloads from page 1, so clearing the box leaves the current
                // rows in place.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    page = 1;
                    loadData();
                }
            }
        });

    }

    protected void initData() {
        loadData();
    }

    @Override
    protected void loadData() {
        ListAdapterBean bean = new ListAdapterBean();
        // Clearing only on page 1 is what separates refresh and search from scroll paging.
        if (page == 1) beanList.clear();
        // Each call adds exactly five rows titled page__index____标题; for example, page 2 and index
        // 3 gives "2__3____标题".
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy" +
                    "/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(page + "__" + i + "____标题");
            bean.setType(2);
            beanList.add(bean);
        }

        // Stops the spinner; the scroll listener refuses to page while isRefreshing is true, so
        // this must run after every load.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives popup selections: what 1001, 1002 and 1003 pick tv_01, tv_02 and tv_03, matching
     * the codes passed in onViewClicked, and any other code is ignored. The message Bundle must
     * carry strTitle, whose string form becomes the tab label.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bd = msg.getData();
            TextView titleView;
            switch (msg.what) {
                case 1001:
                    titleView = tv_01;
                    break;
                case 1002:
                    titleView = tv_02;
                    break;
                case 1003:
                    titleView = tv_03;
                    break;
                default:
                    return;
            }
            titleView.setText(bd.get("strTitle").toString());
        }
    };


    /**
     * All three tabs open the same pop_list layout; only the option list, the message code and the
     * heading differ.
     */
    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                PopupHelper.showTitledListPopup(activity, R.layout.pop_list, regionNames,
                        handler, 1001, fixed_ll, "位置区域");
                break;
            case R.id.tv_02:
                PopupHelper.showTitledListPopup(activity, R.layout.pop_list, scenicTypeNames,
                        handler, 1002, fixed_ll, "景区类型");
                break;
            case R.id.tv_03:
                PopupHelper.showTitledListPopup(activity, R.layout.pop_list, distanceNames,
                        handler, 1003, fixed_ll, "距离");
                break;
        }
    }
}
