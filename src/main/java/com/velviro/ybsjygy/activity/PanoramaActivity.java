/*
 * Shows a paged, pull-to-refresh list of scenic panoramas for the area code saved in Prefs,
 * optionally narrowed by a "name" extra from the launching intent. Pull-to-refresh resets pageNo
 * to 1, and scrolling to the last row while idle advances it; both then call loadData. loadData
 * sends the area code, page number and a page size of 10, and the reply replaces or extends
 * panoramaList. Four filter tabs each open a PopupHelper popup with the handler and a what code.
 * onViewClicked styles the tab as open, and the handler, on that same code, styles it closed and
 * takes the chosen title.
 */
package com.velviro.ybsjygy.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.PanoramaAdapter;
import com.velviro.ybsjygy.util.JsonAssetLoader;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetScenicPanoramaListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//全景列表
public class PanoramaActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.fixed_ll)
    View fixed_ll;
    /**
     * Page to request next; 1 means the first page, whose reply replaces the list instead of
     * extending it. The refresh and scroll listeners change it before loadData runs, and onSuccess
     * reads it again when the reply arrives.
     */
    int pageNo = 1;

    PanoramaAdapter adapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Rows behind the adapter built in initViews; loadPanoramaList clears this list on page 1,
     * appends every non-empty page to it and then calls notifyDataSetChanged.
     */
    List<GetScenicPanoramaListBean.DataBean> panoramaList = new ArrayList<>();

    /**
     * Comes from the "name" intent extra and may be null; it is sent as the request's name
     * parameter only when it holds text.
     */
    private String searchName;
    String areaCode;
    //tv02
    List<String> distanceOptions = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
    //tv03
    List<String> levelOptions = Arrays.asList("全部", "三星级", "四星级", "五星级");

    // Receives the selection made in a popup and restores the matching filter tab
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // getString returns null when the bundle has no "strTitle"; TextUtils.isEmpty treats
            // null and "" alike, so the tab keeps its text while its arrow and color are still
            // reset.
            String strTitle = msg.getData().getString("strTitle");
            // Codes 1001 to 1004 are the ones onViewClicked hands to PopupHelper for tv_01 to
            // tv_04, so each message restyles only the tab that opened its popup; any other code
            // is ignored.
            switch (msg.what) {
                case 1001:
                    if (!TextUtils.isEmpty(strTitle)) tv_01.setText(strTitle);
                    styleTextView(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1002:
                    if (!TextUtils.isEmpty(strTitle)) tv_02.setText(strTitle);
                    styleTextView(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) tv_03.setText(strTitle);
                    styleTextView(tv_03, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) tv_04.setText(strTitle);
                    styleTextView(tv_04, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panorama;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        searchName = getIntent().getStringExtra("name");

        adapter = new PanoramaAdapter(this, panoramaList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page 1 first makes onSuccess clear panoramaList rather than append.
                // appendPlaceholderItems also turns the spinner off at once, so loadingDialog
                // shows progress from then on.
                pageNo = 1;
                appendPlaceholderItems();
                loadData();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Pages only after scrolling stops with the final adapter position visible; with
                // 10 rows, for example, it fires when position 9 is the last one shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == adapter.getItemCount() - 1) {
                    // No next page is requested while the pull-to-refresh spinner is showing, so
                    // the two paths do not both move pageNo.
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        appendPlaceholderItems();
                        loadData();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Read on every call, so an area code saved after the screen opened is used on the next
        // refresh; with the "" default nothing is requested.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode))
            loadPanoramaList();
    }

    //加载全景列表
    private void loadPanoramaList() {
        // Without a connection only a toast appears; pageNo has already been set by the caller and
        // the rows stay as they are.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // Shown only if not already visible, so a second load started while one is running does
        // not show the dialog again.
        if (!loadingDialog.isShowing())
            loadingDialog.show();

        String timestamp = TimeUtils.getTimestamp();
        // Sent as text next to pageno; page 3, for example, sends pageno "3" and pagesize "10".
        int pageSize = 10;

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getScenicPanoramaList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", pageNo + "")
                .param("pagesize", pageSize + "")
                .build();
        // Added after build, only when searchName holds text; otherwise the request carries just
        // timestamp, areacode, pageno and pagesize.
        if (!TextUtils.isEmpty(searchName)) {
            request.addParam("name", searchName);
        }
        HttpService.request(request, GetScenicPanoramaListBean.class, new HttpService.ResponseCallback<GetScenicPanoramaListBean>() {
            @Override
            public void onSuccess(GetScenicPanoramaListBean object) {
                String msg = object.getMsg();
                int status = object.getStatus();
                List<GetScenicPanoramaListBean.DataBean> data = object.getData();
                // Only status 200 touches the list; any other status shows the server's msg as a
                // toast and leaves the rows unchanged.
                if (status == 200) {
                    // A null or empty data list leaves the current rows on screen. A non-empty one
                    // replaces them on page 1 and is appended after.
                    if (data != null && data.size() > 0) {
                        if (pageNo == 1) {
                            panoramaList.clear();
                        }
                        // On page 2, for example, 10 returned rows after the first 10 give 20 rows
                        // in total.
                        panoramaList.addAll(data);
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
     * Clears items on page 1, then adds five entries whose titles join pageNo and the index, for
     * example "2__0____标题" for the first on page 2. It also stops the refresh spinner and notifies
     * the adapter.
     */
    private void appendPlaceholderItems() {
        ListAdapterBean itemBean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            itemBean = new ListAdapterBean();
            itemBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            itemBean.setTetil(pageNo + "__" + i + "____标题");
            itemBean.setType(2);
            items.add(itemBean);
        }
        // Stops the spinner as soon as a load begins; this also clears the isRefreshing check the
        // scroll listener relies on.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04})
    public void onViewClicked(View view) {
        TextView tv = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_01:
                // The asset is read on every click. The get(0) calls below need at least one data
                // entry with at least one floorsInfo entry, or they throw; they preselect those
                // first entries.
                MenuListBean menuBean = JsonAssetLoader.loadJsonAsset("a.json", MenuListBean.class);
                menuBean.getData().size();
                menuBean.getData().get(0).setSelect(true);
                menuBean.getData().get(0).getFloorsInfo().get(0).setSelect(true);
                // Passes the handler and code 1001, which handleMessage uses to restore tv_01.
                PopupHelper.showMenuPopup(this, R.layout.pop_list2, menuBean, handler, 1001, fixed_ll);
                tv = tv_01;
                break;
            case R.id.tv_02:
                // Distance choices go with code 1002, so the handler updates tv_02.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, distanceOptions, handler, 1002, fixed_ll);
                tv = tv_02;
                break;
            case R.id.tv_03:
                // Level choices go with code 1003, so the handler updates tv_03.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, levelOptions, handler, 1003, fixed_ll);
                tv = tv_03;
                break;
            case R.id.tv_04:
                MenuListBean menuBean2 = JsonAssetLoader.loadJsonAsset("b.json", MenuListBean.class);
                menuBean2.getData().get(0).setSelect(true);
                menuBean2.getData().get(0).getFloorsInfo().get(0).setSelect(true);
                PopupHelper.showCategoryPopup(this, R.layout.pop_list3, menuBean2, handler, 1004, fixed_ll);
                tv = tv_04;
                break;
            default:
                // Unknown ids return here, like the back button, so styleTextView never receives a
                // null tv.
                return;
        }
        // An open tab shows the up arrow in main_color; handleMessage puts back the down arrow and
        // black.
        styleTextView(tv, R.drawable.activity_hotel_top_up, R.color.main_color);
    }

    private void styleTextView(TextView tv, int drawableId, int color) {
        Drawable drawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing without bounds, so bounds are set from the drawable's
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the right slot gets the arrow; left, top and bottom are set to null.
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(getResources().getColor(color));
    }


}
