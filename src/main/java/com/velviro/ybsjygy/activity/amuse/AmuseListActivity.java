/*
 * Shows a paged, searchable list of amusement venues fetched by POST, with a sort popup and a
 * multi-group filter popup above it. On start, loadData reads a saved area code and loads the sort
 * and filter conditions only if that code is non-empty. Whatever the conditions request returns,
 * its onFinish then loads the first list page. Pull-to-refresh, scrolling to the bottom, typing in
 * the search box and choices in either popup all call loadAmuseList, which sends the current
 * pageNo, sortId, typeFilter, levelFilter and search text. The popups report their choices back
 * through handler messages 1003 and 1004, which update those fields before reloading.
 */
package com.velviro.ybsjygy.activity.amuse;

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
import com.velviro.ybsjygy.adapter.GetAmuseListAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetAmuseListBean;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AmuseListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    View fixed_ll;
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;

    LinearLayoutManager layoutManager;
    GetAmuseListAdapter adapter;
    /**
     * A 1-based page number sent as pageno; when it is 1, the next successful result replaces
     * amuseList instead of being appended to it.
     */
    int pageNo = 1;
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * This is the list handed to the adapter in initViews; loadAmuseList edits it in place and
     * then notifies the adapter, so it must stay the same list object.
     */
    List<GetAmuseListBean.DataBean> amuseList = new ArrayList<>();
    /**
     * Sort options in server order; sortNames holds their names at the same indexes, which lets a
     * position from the sort popup index this list directly.
     */
    List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    List<GetConditionBean.DataBean.AttributeBean>attributeList=new ArrayList<>();
    List<String>sortNames=new ArrayList<>();
    /**
     * The filter popup's model, built from attributeList; the popup marks child entries as
     * selected, and the 1004 handler reads those marks.
     */
    MenuListBean menuData = new MenuListBean();
    String areaCode;
    /**
     * Sent as the sort parameter; it starts as "2" before any choice and is replaced by the id of
     * the chosen sortList entry.
     */
    String sortId="2";
    /**
     * Comma-joined ids of the selected entries in the "atype" group, e.g. "3,7"; it is null until
     * the filter popup first applies a choice, and it is left out of the request when null or
     * empty.
     */
    StringBuilder typeFilter;
    /**
     * Same as typeFilter, but for the "hlevel" group, and sent as level.
     */
    StringBuilder levelFilter;
    List<String> distanceOptions = Arrays.asList(new String[]{"全部", "1千米内", "5千米内",
            "10千米内", "15千米内", "50千米内"});
    List<String> starLevelOptions = Arrays.asList(new String[]{"全部", "三星级", "四星级",
            "五星级"});

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amuse_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new GetAmuseListAdapter(this, amuseList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //设置刷新
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear the list before it adds the fresh
                // page.
                pageNo = 1;
                loadAmuseList();
            }
        });

        //设置列表滚动监听，到底加载更多
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 判断出现显现在屏幕上的item为总数据最后一个
                int last = layoutManager.findLastVisibleItemPosition();
                // The next page loads only when scrolling has stopped with the last adapter item
                // in view; the refresh check keeps a page load from starting while a
                // pull-to-refresh is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && last == adapter.getItemCount() - 1 && !swipe_01.isRefreshing()) {
                    // pageNo is raised before the request and is lowered again if the request
                    // fails, but not when a page comes back empty, so after an empty page the
                    // next scroll to the bottom asks for the page after it.
                    pageNo++;
                    loadAmuseList();
                }
            }
        });

        //监听输入框
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including clearing the box, starts a new first-page load, and the
                // typed text goes out as "name".
                if(s.toString()!=null){
                    pageNo=1;
                    loadAmuseList();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Runs before any network load, so pageNo is still 1 here and items is reset.
        fillSampleItems();
        //页面初始化时就加载网络数据
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            // The first list page is loaded from this request's onFinish, so the list waits for
            // the conditions.
            loadConditions();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                // Both popups stay closed until loadConditions has filled the attribute groups;
                // sortNames is rebuilt in that same success step.
                if(attributeList.size()==0)return;
                // 1003 is the code the popup sends back to handler; the up arrow and main colour
                // mark the open popup until handleMessage restores the down arrow.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, sortNames, handler, 1003,fixed_ll);
                setArrowStyle(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:
                if(attributeList.size()==0)return;
                PopupHelper.showFilterPopup(this, R.layout.pop_list3, menuData, handler, 1004,fixed_ll);
                setArrowStyle(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }

    /**
     * 设置文字右侧的箭头及文字颜色
     */
    private void setArrowStyle(TextView textView, int iconResId, int textColorResId) {
        // setCompoundDrawables needs bounds that are already set, so the drawable is given its
        // minimum size first.
        Drawable drawable = getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(getResources().getColor(textColorResId));
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String s = bundle.getString("strTitle");
            int id = bundle.getInt("posion");

            switch (msg.what) {
                case 1003:
                    if (!TextUtils.isEmpty(s)) {
                        tv_01.setText(s);
                        // The position indexes sortList because sortNames was built from it in the
                        // same order; e.g. choosing the third name sends the id of
                        // sortList.get(2).
                        sortId=sortList.get(id).getId();
                        pageNo=1;
                        loadAmuseList();
                    }
                    setArrowStyle(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1004:
                    if (!TextUtils.isEmpty(s)) {
                        tv_02.setText(s);
                        List<MenuListBean.DataBean> list = menuData.getData();
                        // Walks every filter group and rebuilds the comma list for the two known
                        // group ids from their selected entries; groups with other ids are
                        // ignored, and a filter whose group is absent keeps its previous value.
                        for (int i = 0; i < list.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorlist = list.get(i).getFloorsInfo();
                            String type = list.get(i).getBuildId();
                            if(TextUtils.equals(type,"atype")){//类型筛选
                                // It is recreated on each apply, so deselected ids drop out; with
                                // nothing selected it stays empty, and loadAmuseList then omits
                                // type.
                                typeFilter=new StringBuilder();
                                for(int j=0;j<floorlist.size();j++){
                                    if(floorlist.get(j).isSelect()){
                                        String dicNum=floorlist.get(j).getFloorId();
                                        // Commas go only between ids: selecting ids 3 and 7 gives
                                        // "3" and then "3,7".
                                        if(typeFilter.length()>0){
                                            typeFilter.append(","+dicNum);
                                        }else {
                                            typeFilter.append(dicNum);
                                        }
                                    }
                                }
                            }else if(TextUtils.equals(type,"hlevel")){//等级筛选
                                // Rebuilt the same way as typeFilter, from the selected entries of
                                // the "hlevel" group.
                                levelFilter=new StringBuilder();
                                for(int j=0;j<floorlist.size();j++){
                                    if(floorlist.get(j).isSelect()){
                                        String dicNum=floorlist.get(j).getFloorId();
                                        if(levelFilter.length()>0){
                                            levelFilter.append(","+dicNum);
                                        }else {
                                            levelFilter.append(dicNum);
                                        }
                                    }
                                }
                            }

                        }
                        pageNo=1;
                        loadAmuseList();
                    }
                    setArrowStyle(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

            }
        }
    };

    private void loadAmuseList() {

        // When offline, the page number raised by the scroll listener is undone so the same page
        // is asked for next time; the spinner is stopped here because no request, and so no
        // onFinish, follows.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            if (pageNo > 1) {
                pageNo--;
            }
            swipe_01.setRefreshing(false);
            return;
        }

        // Guarded so that overlapping calls, such as typing during a load, don't show the dialog
        // again while it is up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();

        // pageno goes as the int pageNo, and pagesize is fixed at 10; the coordinates are the
        // static BaseApp fields turned into strings.
        HttpRequest request = new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/amuse/getAmuseList.do")
                .method(HttpRequest.HttpMethod.POST).addParam("timestamp", timestamp)
                .addParam("areacode", areaCode).addParam("pageno", pageNo).addParam("pagesize", "10")
                .addParam("lng", String.valueOf(BaseApp.longitude)).addParam("lat", String.valueOf(BaseApp.latitude)).build();

        // Optional parameters are added to the built request, and only when they are non-empty.
        if (!TextUtils.isEmpty(sortId)) {
            request.addParam("sort", sortId);
        }
        if (typeFilter != null && !TextUtils.isEmpty(typeFilter.toString())) {
            request.addParam("type", typeFilter.toString());
        }
        if (levelFilter != null && !TextUtils.isEmpty(levelFilter.toString())) {
            request.addParam("level", levelFilter.toString());
        }
        // The search text is read at send time, so loads started by scrolling or refreshing keep
        // the typed name filter.
        if (!TextUtils.isEmpty(et_01.getText().toString())) {
            request.addParam("name", et_01.getText().toString());
        }

        HttpService.request(request, GetAmuseListBean.class, new HttpService.ResponseCallback<GetAmuseListBean>() {
            @Override
            public void onSuccess(GetAmuseListBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetAmuseListBean.DataBean> amuseListData = bean.getData();

                // On status 200 with data, page 1 replaces the list and later pages are appended;
                // null data changes nothing. Any other status only shows the server message and
                // leaves pageNo as it is.
                if (status == 200) {
                    if (amuseListData != null) {
                        if (pageNo == 1) {
                            amuseList.clear();
                        }
                        amuseList.addAll(amuseListData);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                // Undoes the scroll listener's increment so a retry asks for the same page; page 1
                // is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFinish() {
                // Stops both the loading dialog and the refresh spinner; the null check covers
                // swipe_01 after unbind has cleared it.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 获取条件数据
     */
    private void loadConditions() {

        // An offline return happens before the request, so onFinish never runs and the first list
        // load is skipped as well.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        HttpRequest request = new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/sort/getCondition.do")
                .method(HttpRequest.HttpMethod.POST).addParam("type","amuse").build();

        HttpService.request(request, GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {
            @Override
            public void onSuccess(GetConditionBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                if (status == 200) {
                    // Both lists are cleared before refilling so that a repeat call doesn't
                    // duplicate options.
                    sortList.clear();
                    attributeList.clear();
                    sortList.addAll(bean.getData().getSort());
                    attributeList.addAll(bean.getData().getAttribute());

                    //筛选条件数据填充
                    int size=attributeList.size();
                    sortNames.clear();
                    for(int i=0;i<sortList.size();i++){
                        String name=sortList.get(i).getName();
                        sortNames.add(name);
                    }
                    List<MenuListBean.DataBean> dataBeanList = new ArrayList<>();
                    // Each attribute becomes one filter group: its name is the group label and its
                    // type becomes buildId, which the 1004 handler matches against "atype" and
                    // "hlevel". Each child's dicname and dicnum become an entry's label and id.
                    for (int i = 0; i < size; i++) {
                        String typeName = attributeList.get(i).getName();
                        String buildId = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> menuChildList = attributeList.get(i).getChild();

                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(typeName);
                        dataBean.setBuildId(buildId);
                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeanList = new ArrayList<>();
                        for (int j = 0; j < menuChildList.size(); j++) {
                            String dicName = menuChildList.get(j).getDicname();
                            String dicNum = menuChildList.get(j).getDicnum();
                            //填充子列表数据
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicName);
                            floorsInfoBean.setFloorId(dicNum);
                            floorsInfoBeanList.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floorsInfoBeanList);
                        dataBeanList.add(dataBean);
                    }
                    // Replaces the old groups together with any selections made in them.
                    menuData.setData(dataBeanList);
                    // The first filter group starts selected.
                    if (!dataBeanList.isEmpty()) {
                        menuData.getData().get(0).setSelect(true);
                    }

                } else {
                    ToastUtil.showToast(msg);
                }

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Called whatever the conditions request returned, and this is what loads the
                // first list page.
                loadAmuseList();
            }
        });
    }


    /**
     * Clears items on page 1, then appends five type-2 entries titled with the page and index,
     * e.g. "1__0____标题" to "1__4____标题" on page 1. It then stops the refresh spinner and notifies
     * the adapter.
     */
    private void fillSampleItems() {
        ListAdapterBean bean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            listAdapterBean.setTetil(pageNo + "__" + i + "____" + "标题");
            listAdapterBean.setType(2);
            items.add(listAdapterBean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

}
