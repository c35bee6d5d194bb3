/*
 * Shows a paged, pull-to-refresh list of hot events fetched by POST, narrowed by a sort choice,
 * type and level filters, and a name search. When an area code is stored, it first fetches the
 * filter conditions; that request's onFinish starts the first list load, and on success it builds
 * the sort names and the filter menu. Choices made in the popups come back through the handler as
 * message 1003 (sort) or 1004 (filter), which update the query state and reload page one. pageNo
 * is shared state: refresh, search and popup choices reset it to 1, and reaching the last row
 * increments it. rollbackPage undoes that increment when a request yields nothing, and loadingPage
 * stops scroll loads from overlapping.
 */
package com.velviro.ybsjygy.activity.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ActivityListAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.GetHoteventListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list holds only what loadHotEvents has fetched, so the query fields below (sortId, typeIds,
 * levelIds, the search text) are read again on every request.
 */
public class ActivityListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    View fixed_ll;
    @BindView(R.id.et_01)
    EditText et_01;

    /**
     * One-based; only the scroll listener raises it above 1, and only rollbackPage lowers it by
     * one.
     */
    int pageNo = 1; // 请求页号
    /**
     * True from the start of a list request until its onFinish; the scroll listener skips loading
     * while it is set. The offline early return never sets it.
     */
    boolean loadingPage;
    List<ListAdapterBean> dataList = new ArrayList<>();
    ActivityListAdapter adapter;
    LinearLayoutManager layoutManager;
    String areaCode; // 区域码
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    /**
     * Null until the first filter confirmation; afterwards a comma-joined list of the selected
     * floor ids, empty when nothing in that group is selected.
     */
    StringBuilder typeIds, levelIds;
    /**
     * Handed to the adapter by reference, so clearing or adding here and then calling
     * notifyDataSetChanged is what updates the visible rows.
     */
    List<GetHoteventListBean.DataBean> hotEvents = new ArrayList<>();
    /**
     * Kept index-aligned with sortNames, because the popup reports a position in sortNames that is
     * then used to index this list.
     */
    List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();
    List<String> sortNames = new ArrayList<>();
    /**
     * Rebuilt by loadConditions from the attribute list and passed to the filter popup; the
     * handler later reads the isSelect flags of its floors.
     */
    MenuListBean menuData = new MenuListBean();
    /**
     * Replaced by the id of the chosen sort entry when message 1003 arrives.
     */
    String sortId = "2"; // 排序方式，默认 2
    List<String> distanceNames = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
    List<String> starNames = Arrays.asList("全部", "三星级", "四星级", "五星级");

    /**
     * Receives popup results: the bundle carries the chosen title and position. An empty title
     * means nothing was chosen, so only the arrow and colour are restored and no reload happens.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strTitle = bundle.getString("strTitle");
            int posion = bundle.getInt("posion");
            switch (msg.what) {
                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        // Valid only because sortNames was built from sortList in the same order.
                        sortId = sortList.get(posion).getId();
                        pageNo = 1;
                        loadHotEvents();
                    }
                    setDrawableAndColor(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1004://筛选
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                        // Each menu group's buildId, copied from the attribute type, decides the
                        // target: "etype" fills typeIds, "hlevel" fills levelIds, and other groups
                        // are ignored.
                        List<MenuListBean.DataBean> _data = menuData.getData();
                        for (int i = 0; i < _data.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> _data_floors = _data.get(i).getFloorsInfo();
                            String buildId = _data.get(i).getBuildId();

                            if (TextUtils.equals(buildId, "etype")) {
                                // Recreated on every confirmation so ids that were deselected drop
                                // out instead of piling up.
                                typeIds = new StringBuilder();
                                for (int j = 0; j < _data_floors.size(); j++) {
                                    if (_data_floors.get(j).isSelect()) {
                                        String floorId = _data_floors.get(j).getFloorId();
                                        // Example: if the floors with ids "1" and "4" are
                                        // selected, the result is "1,4".
                                        if (typeIds.length() > 0) {
                                            typeIds.append(",").append(floorId);
                                        } else {
                                            typeIds.append(floorId);
                                        }
                                    }
                                }
                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                // Built the same way as typeIds, but for the "hlevel" group; it
                                // feeds the request's level parameter.
                                levelIds = new StringBuilder();
                                for (int j = 0; j < _data_floors.size(); j++) {
                                    if (_data_floors.get(j).isSelect()) {
                                        String floorId = _data_floors.get(j).getFloorId();
                                        if (levelIds.length() > 0) {
                                            levelIds.append(",").append(floorId);
                                        } else {
                                            levelIds.append(floorId);
                                        }
                                    }
                                }
                            }
                        }
                        pageNo = 1;
                        loadHotEvents();
                    }
                    // Runs whether or not a choice was made, undoing the up-arrow and highlight
                    // that were set when the popup opened.
                    setDrawableAndColor(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 设置图片和颜色
     */
    private void setDrawableAndColor(TextView tv, int img, int color) {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first.
        Drawable drawableK = getResources().getDrawable(img);
        drawableK.setBounds(0, 0, drawableK.getMinimumWidth(), drawableK.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableK, null);
        tv.setTextColor(getResources().getColor(color));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter shares hotEvents, not dataList, so only loadHotEvents results appear in the
        // list.
        adapter = new ActivityListAdapter(this, hotEvents);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull-to-refresh always restarts at page one, which replaces the list on success.
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadHotEvents();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Loads the next page only when scrolling has settled on the last row and neither
                // a refresh nor a page load is in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == adapter.getItemCount() - 1 && !swipe_01.isRefreshing() && !loadingPage) {
                    // pageNo is incremented before the load and rolled back if the request
                    // fails or returns no data, so a later scroll asks for the same page again.
                    pageNo++;
                    loadHotEvents();
                }
            }
        });

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change, including clearing the box, restarts at page one. The typed text goes
                // out as "name".
                if (editable.toString() != null) {
                    pageNo = 1;
                    loadHotEvents();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Fills dataList and stops the refresh spinner; it does not touch hotEvents.
        loadMockData();
        // With no stored area code, neither the conditions nor the first page are requested; the
        // list then fills only through refresh, search or scroll.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadConditions();
        }
    }

    /**
     * Rolls back only when the page asked for is above 1 and pageNo has not changed since.
     * Example: a failed page 3 sets pageNo to 2, but if a refresh reset pageNo to 1 in the
     * meantime, it is left alone.
     */
    private void rollbackPage(int requestPage) {
        if (requestPage > 1 && pageNo == requestPage) {
            pageNo = requestPage - 1;
        }
    }

    private void loadHotEvents() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            // A scroll may have just incremented pageNo, so the increment is undone and the
            // spinner stopped before returning.
            rollbackPage(pageNo);
            swipe_01.setRefreshing(false);
            return;
        }
        // Captured so the callbacks roll back the page that was actually asked for, even if pageNo
        // changes before the response arrives.
        final int requestPage = pageNo;
        loadingPage = true;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url("http://203.0.113.10:9100/mobile/hotevent/getHoteventList.do") //地址
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", pageNo)
                .addParam("pagesize", "10")
                .addParam("lng", String.valueOf(BaseApp.longitude))
                .addParam("lat", String.valueOf(BaseApp.latitude))
        ;
        HttpRequest request = builder.build();
        // Sort falls back to "2" when sortId is empty.
        request.addParam("sort", !TextUtils.isEmpty(sortId) ? sortId : "2");
        // type and level are sent only when at least one id is selected; an empty selection omits
        // the parameter rather than sending an empty value.
        if (typeIds != null && !TextUtils.isEmpty(typeIds.toString())) {
            request.addParam("type", typeIds.toString());
        }
        if (levelIds != null && !TextUtils.isEmpty(levelIds.toString())) {
            request.addParam("level", levelIds.toString());
        }
        // The search text is read at request time, so every request, including a scroll page,
        // carries the current box contents.
        if (!TextUtils.isEmpty(et_01.getText().toString())) {
            request.addParam("name", et_01.getText().toString());
        }
        HttpService.request(request, GetHoteventListBean.class, new HttpService.ResponseCallback<GetHoteventListBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingPage = false;
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(GetHoteventListBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetHoteventListBean.DataBean> _data = result.getData();
                // Status 200 means success; any other status shows the server's message and rolls
                // back the page.
                if (status == 200) {
                    if (_data != null) {
                        // On page one the results replace the list; on other pages they are
                        // appended.
                        if (pageNo == 1) hotEvents.clear();
                        hotEvents.addAll(_data);
                        adapter.notifyDataSetChanged();
                    }
                    // An empty or missing page counts as the end, so the increment is undone and
                    // the next scroll retries the same page.
                    if (_data == null || _data.isEmpty()) {
                        rollbackPage(requestPage);
                    }
                } else {
                    ToastUtil.showToast(msg);
                    rollbackPage(requestPage);
                }
            }

            @Override
            public void onError(String error) {
                // Errors only roll back the page; no message is shown.
                rollbackPage(requestPage);
            }
        });
    }

    /**
     * Builds five entries whose titles combine pageNo and the index, for example "1__0____" plus a
     * fixed suffix on page one; page one clears dataList first.
     */
    private void loadMockData() {
        ListAdapterBean bean = new ListAdapterBean();
        if (pageNo == 1) {
            dataList.clear();
        }
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            bean.setType(2);
            dataList.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches the sort and attribute options for the "hotevent" type. onFinish calls loadHotEvents
     * whether this succeeds or fails, so the first page loads only after the conditions settle.
     * The offline path returns without loading the list.
     */
    private void loadConditions() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url("http://203.0.113.10:9100/mobile/sort/getCondition.do") //地址
                .method(HttpRequest.HttpMethod.POST)
                .addParam("type", "hotevent");
        HttpRequest request = builder.build();
        HttpService.request(request, GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadHotEvents();
            }

            @Override
            public void onSuccess(GetConditionBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                if (status == 200) {
                    // Cleared before refilling so repeated calls do not duplicate options.
                    sortList.clear();
                    attributeList.clear();
                    sortList.addAll(result.getData().getSort());
                    attributeList.addAll(result.getData().getAttribute());
                    sortNames.clear();
                    // 获取 sort name
                    for (int i = 0; i < sortList.size(); i++) {
                        String name = sortList.get(i).getName();
                        sortNames.add(name);
                    }
                    // 获取 attribute childname
                    List<MenuListBean.DataBean> _data = new ArrayList<>();
                    // Each attribute becomes a menu group: name to buildName, type to buildId, and
                    // each child's dicname and dicnum to a floor's name and id. The handler sends
                    // those ids as type or level.
                    for (int i = 0; i < attributeList.size(); i++) {
                        String name = attributeList.get(i).getName();
                        String type = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeList.get(i).getChild();
                        MenuListBean.DataBean _dataBean = new MenuListBean.DataBean();
                        _dataBean.setBuildName(name);
                        _dataBean.setBuildId(type);
                        List<MenuListBean.DataBean.FloorsInfoBean> _floors = new ArrayList<>();
                        for (int j = 0; j < child.size(); j++) {
                            String dicname = child.get(j).getDicname();
                            String dicnum = child.get(j).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean _floor = new MenuListBean.DataBean.FloorsInfoBean();
                            _floor.setFloorName(dicname);
                            _floor.setFloorId(dicnum);
                            _floors.add(_floor);
                        }
                        _dataBean.setFloorsInfo(_floors);
                        _data.add(_dataBean);
                    }
                    // Replaces any earlier menu, discarding previous selections.
                    menuData.setData(_data);
                    if (!menuData.getData().isEmpty()) {
                        // Marks the first group as selected by default.
                        menuData.getData().get(0).setSelect(true); //默认选中第一项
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

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                // Both popups wait until the attribute list has loaded; the sort popup checks
                // attributeList, not sortList.
                if (attributeList.size() == 0) return;
                // The popup reports its result to the handler under what 1003; while it is open
                // the label shows an up-arrow in the main colour.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                setDrawableAndColor(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:
                if (attributeList.size() == 0) return;
                // Filter results come back under what 1004, which rebuilds typeIds and levelIds.
                PopupHelper.showFilterPopup(this, R.layout.pop_list3, menuData, handler, 1004, fixed_ll);
                setDrawableAndColor(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }
}
