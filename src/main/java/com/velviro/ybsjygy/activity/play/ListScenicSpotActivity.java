/*
 * Screen that lists scenic spots in a two-column staggered grid, with three filter tabs that open
 * popups. loadData builds local placeholder entries. If a stored area code exists, it also posts a
 * paged request whose results fill scenicSpots, the list the adapter shows. Pulling to refresh
 * resets pageNo to 1, and reaching the last item while idle moves to the next page. A popup choice
 * comes back through handler with code 1001, 1002 or 1003, which sets that tab's text and resets
 * its arrow and colour.
 */
package com.velviro.ybsjygy.activity.play;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.hotel.ListScenicSpotAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.JsonAssetLoader;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 景点列表
 */

public class ListScenicSpotActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    View fixed_ll;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;

    ListScenicSpotAdapter adapter;
    StaggeredGridLayoutManager layoutManager;

    /**
     * One-based page counter, shared by loadItems and loadScenicSpots. It is reset by refresh and
     * raised by scrolling to the end.
     */
    int pageNo = 1;
    /**
     * Read from Prefs in loadData. When it is empty, no network request is made.
     */
    String areaCode;

    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * The list the adapter displays. onSuccess fills it, clearing it only on page 1.
     */
    List<TourismGetHotScenicBean.DataBean> scenicSpots = new ArrayList<>();

    /**
     * Arrays.asList gives fixed-size lists, shown as the choices in the distance and star popups.
     */
    List<String> distanceOptions = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
    List<String> starOptions = Arrays.asList("全部", "三星级", "四星级", "五星级");


    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_scenic_spot;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        adapter = new ListScenicSpotAdapter(this, scenicSpots);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, items are not moved between the two columns to fill gaps left by
        // uneven heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Removes the item animator, so list changes appear without animation.
        rv_01.setItemAnimator(null);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadItems();
                if (!TextUtils.isEmpty(areaCode)) {
                    loadScenicSpots();
                }
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A staggered grid reports one last-visible position per column. The largest is
                // the lowest item on screen. For example, columns reporting [8, 9] with 10 items
                // give 9, which equals 10 − 1, so the next page loads.
                int[] lastVisiblePositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                int lastVisiblePos = findMaxValue(lastVisiblePositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePos == adapter.getItemCount() - 1) {
                    // Skipped while the refresh spinner runs, so a pull and a scroll do not both
                    // load. pageNo still rises even if the network load is skipped because there
                    // is no area code.
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        loadItems();
                        if (!TextUtils.isEmpty(areaCode)) {
                            loadScenicSpots();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadItems();
        // The area code is read after loadItems, so the first placeholder page is built whatever
        // the stored value is.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadScenicSpots();
        }
    }

    /**
     * Expects a non-empty array. Here it always has the grid's two entries.
     */
    private int findMaxValue(int[] array) {
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // Parses the a.json asset and marks its first entry, and that entry's first
                // sub-entry, as selected. This throws if either list is empty.
                MenuListBean bean1 = JsonAssetLoader.loadJsonAsset("a.json", MenuListBean.class);
                bean1.getData().size();
                bean1.getData().get(0).setSelect(true);
                bean1.getData().get(0).getFloorsInfo().get(0).setSelect(true);

                // The popup reports the chosen title back through handler with what 1001.
                PopupHelper.showMenuPopup(this, R.layout.pop_list2, bean1, handler, 1001, fixed_ll);
                setTopDrawable(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:
                // The chosen star option comes back as 1002 and the distance option as 1003, each
                // showing up-arrow and main-colour styling while open.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, starOptions, handler, 1002, fixed_ll);
                setTopDrawable(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_03:
                PopupHelper.showStringListPopup(this, R.layout.pop_list, distanceOptions, handler, 1003, fixed_ll);
                setTopDrawable(tv_03, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Created as a field on the main thread, so popup results are handled on the UI thread. A
     * blank strTitle keeps the tab's current text. Any unknown code returns without changing a
     * tab.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String strTitle = data.getString("strTitle");
            TextView textView = null;
            switch (msg.what) {
                case 1001:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                    }
                    textView = tv_01;
                    break;
                case 1002:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                    }
                    textView = tv_02;
                    break;
                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_03.setText(strTitle);
                    }
                    textView = tv_03;
                    break;
                default:
                    return;
            }
            // Puts the down arrow and black text back on whichever tab the message named.
            setTopDrawable(textView, R.drawable.activity_hotel_top_down, R.color.black);
        }
    };

    private void setTopDrawable(TextView textView, int resId, int colorResId) {
        // setCompoundDrawables needs bounds, so they are set to the drawable's minimum size. The
        // drawable goes in the right-hand slot.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(getResources().getColor(colorResId));
    }

    /**
     * Each call appends 15 placeholder entries, after clearing on page 1. Page 2, for example,
     * adds titles "2__0____标题" through "2__14____标题". It also stops the spinner and redraws the
     * grid.
     */
    private void loadItems() {
        ListAdapterBean bean;
        bean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }

        // Always 15 entries per page, regardless of what the server returns.
        for (int i = 0; i < 15; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");

            bean.setTetil(pageNo + "__" + i + "____" + "标题");
            bean.setType(2);
            items.add(bean);
        }
        // This runs before any network reply, so the spinner stops while loadScenicSpots may still
        // be running.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns with a toast and no dialog when offline. Otherwise it shows the loading dialog and
     * posts the request.
     */
    private void loadScenicSpots(){
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // Shown only if not already up, so a refresh and a scroll load do not stack dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timeStamp = TimeUtils.getTimestamp();

        // Asks for page pageNo with 10 items.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/tourism/getHotScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timeStamp)
                .param("areacode", areaCode)
                .param("pageno", String.valueOf(pageNo))
                .param("pagesize", "10")
                .build();

        HttpService.request(request, TourismGetHotScenicBean.class, new HttpService.ResponseCallback<TourismGetHotScenicBean>() {
            @Override
            public void onFinish() {
                // Runs after the reply is handled, and hides the dialog only if it is still
                // showing.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(TourismGetHotScenicBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<TourismGetHotScenicBean.DataBean> scenicSpotDataList = data.getData();
                // Status 200 with a non-empty list replaces scenicSpots on page 1 and is appended
                // after. Status 200 with an empty or null list keeps the old entries. Any other
                // status shows the server message.
                if (status == 200) {
                    if (scenicSpotDataList != null && scenicSpotDataList.size() > 0) {
                        if (pageNo == 1) {
                            scenicSpots.clear();
                        }
                        scenicSpots.addAll(scenicSpotDataList);
                        // Redraws only when entries were added, so an empty page leaves the grid
                        // as it was.
                        adapter.notifyDataSetChanged();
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
}
