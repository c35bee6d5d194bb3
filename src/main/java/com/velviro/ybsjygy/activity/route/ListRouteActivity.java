/*
 * Shows a paged list of tourist routes for the area code stored in preferences, with a sort
 * dropdown and a filter dropdown above the list. loadData reads the area code and, when it is
 * non-empty, loadConditions fetches the sort options and filter groups. When that request
 * finishes, its callback calls loadRoutes for the first page. Popup choices come back through the
 * Handler as message 1003 (sort) or 1004 (filter). These set sortId or the comma-joined type and
 * level strings, reset page to 1 and reload. Swipe-to-refresh restarts at page 1, and scrolling to
 * the last item fetches the next page, all into the routes list the adapter reads.
 */
package com.velviro.ybsjygy.activity.route;

import android.annotation.SuppressLint;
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
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.play.RouteListAdapter;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.GetTouristLinesBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListRouteActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    View fixed_ll;
    String areaCode;
    LinearLayoutManager layoutManager;
    RouteListAdapter adapter;
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * The same list object is handed to RouteListAdapter in initViews. It is changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    List<GetTouristLinesBean.DataBean> routes = new ArrayList<>();
    /**
     * One-based page number sent as pageno. The scroll listener raises it before a fetch and
     * onError lowers it again.
     */
    int page = 1;
    /**
     * sorts and sortNames are filled in one loop, so position i in the sort popup matches
     * sorts.get(i).
     */
    List<GetConditionBean.DataBean.SortBean> sorts=new ArrayList<>();
    List<GetConditionBean.DataBean.AttributeBean> attributes = new ArrayList<>();
    List<String> sortNames = new ArrayList<>();
    /**
     * Filter groups built from the condition attributes. The filter popup gets this object, and
     * the 1004 case reads back which entries are marked selected.
     */
    MenuListBean menu = new MenuListBean();
    /**
     * Sent as the sort parameter until the user picks an option in the sort popup.
     */
    String sortId="2";
    /**
     * Comma-joined ids of the entries selected in the ltype and hlevel groups. Each is null until
     * the first filter choice and is left out of the request while empty.
     */
    StringBuilder selectedTypes,selectedLevels;
    List<String> dayOptions= Arrays.asList("不限","1天","2天","3天","4天","5天","6天");
    List<String> typeOptions= Arrays.asList("不限","周边旅游","国内旅游");

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String strTitle = b.getString("strTitle");
            int posion = b.getInt("posion");
            switch (msg.what) {
                case 1003:
                    // An empty title changes nothing except the arrow, which is reset below in
                    // either case.
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        // posion can index sorts directly because sortNames was built from sorts
                        // in the same order.
                        sortId=sorts.get(posion).getId();
                        // A new sort invalidates the loaded pages, so listing restarts at page 1
                        // and loadRoutes replaces routes on success.
                        page=1;loadRoutes();
                    }
                    setDropdownStyle(tv_01,R.drawable.activity_hotel_top_down,R.color.black);
                    break;
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                        List<MenuListBean.DataBean> list = menu.getData();
                        for (int i = 0; i < list.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> alist = list.get(i).getFloorsInfo();
                            // Group ids are the attribute types set in loadConditions. Only groups
                            // of type ltype or hlevel feed the request, and other groups are
                            // skipped.
                            String id=list.get(i).getBuildId();
                            if(TextUtils.equals(id,"ltype")){
                                // Rebuilt from scratch on each choice, so it reflects only the
                                // current selection. For example, selected floor ids 1 and 3 give
                                // "1,3", and no selection gives an empty builder that loadRoutes
                                // omits.
                                selectedTypes=new StringBuilder();
                                for (int j = 0; j < alist.size(); j++) {
                                    if (alist.get(j).isSelect()) {
                                        String s = alist.get(j).getFloorId();
                                        selectedTypes.append(selectedTypes.length() > 0 ? "," + s : s);
                                    }
                                }
                            }else if(TextUtils.equals(id,"hlevel")){
                                selectedLevels=new StringBuilder();
                                for (int j = 0; j < alist.size(); j++) {
                                    if (alist.get(j).isSelect()) {
                                        String s = alist.get(j).getFloorId();
                                        selectedLevels.append(selectedLevels.length() > 0 ? "," + s : s);
                                    }
                                }
                            }
                        }
                        page=1;loadRoutes();
                    }
                    setDropdownStyle(tv_02,R.drawable.activity_hotel_top_down,R.color.black);
                    break;

            }
        }
    };

    /**
     * Puts drawable resId on the right of the label and sets the text color. setBounds is required
     * because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void setDropdownStyle(TextView view,int resId,int colorId){
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null,null,drawable,null);
        view.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Requests the current page of routes with the current sort and filters. When offline it only
     * stops the refresh spinner and shows a toast, leaving page as it is.
     */
    private void loadRoutes(){
        if(!HttpService.isNetworkConnected(this)){
            swipe_01.setRefreshing(false);
            ToastUtil.showToast(R.string.net_error);return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest request=new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/line/getLineList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp",timestamp)
                .addParam("areacode",areaCode)
                .addIntParam("pageno",page)
                .addParam("pagesize","10").build();
        // Optional parameters go on the request only when set, so an empty sort or filter is not
        // sent at all.
        if(!TextUtils.isEmpty(sortId))
            request.addParam("sort",sortId);
        if(selectedTypes!=null&&!TextUtils.isEmpty(selectedTypes.toString()))
            request.addParam("type",selectedTypes.toString());
        if(selectedLevels!=null&&!TextUtils.isEmpty(selectedLevels.toString()))
            request.addParam("level",selectedLevels.toString());
        HttpService.request(request, GetTouristLinesBean.class, new HttpService.ResponseCallback<GetTouristLinesBean>() {
            @Override
            public void onSuccess(GetTouristLinesBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetTouristLinesBean.DataBean> alist=bean.getData();
                // With status 200, a null data list leaves routes and the adapter untouched. Any
                // other status shows the server's message instead.
                if (status == 200) {
                    if(alist!=null){
                        // Page 1 replaces the list, as after a refresh or a new sort or filter,
                        // and later pages append. For example, 10 shown routes plus a page 2 of 10
                        // gives 20.
                        if (page == 1) {
                            routes.clear();
                        }
                        routes.addAll(alist);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onError(String error) {
                // Undoes the page++ done by the scroll listener so the same page is requested next
                // time. Page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(error);
            }
        });
    }

    /**
     * Fetches the sort options and filter attributes for routes, sending type line. When offline
     * it returns before any route load is started.
     */
    private void loadConditions(){
        if(!HttpService.isNetworkConnected(this)){
            ToastUtil.showToast(R.string.net_error);return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/sort/getCondition.do")
                .method(HttpRequest.HttpMethod.POST).addParam("type","line").build(), GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {
            @Override
            public void onSuccess(GetConditionBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                if (status == 200) {
                    // Both lists are replaced rather than merged, so calling this again does not
                    // duplicate options.
                    sorts.clear();
                    attributes.clear();
                    sorts.addAll(bean.getData().getSort());
                    attributes.addAll(bean.getData().getAttribute());
                    sortNames.clear();
                    for (int i = 0; i < sorts.size(); i++) {
                        String name = sorts.get(i).getName();
                        sortNames.add(name);
                    }
                    // Each attribute becomes one filter group. Its name is the label and its type
                    // is the group id that the 1004 case matches against ltype and hlevel. Each
                    // child's dicname and dicnum become an entry's label and id.
                    List<MenuListBean.DataBean> alist = new ArrayList<>();
                    for (int i = 0; i < attributes.size(); i++) {
                        String name = attributes.get(i).getName();
                        String type = attributes.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> childs = attributes.get(i).getChild();
                        MenuListBean.DataBean item = new MenuListBean.DataBean();
                        item.setBuildName(name);item.setBuildId(type);
                        List<MenuListBean.DataBean.FloorsInfoBean> blist = new ArrayList<>();
                        for (int j = 0; j < childs.size(); j++) {
                            String child_name = childs.get(j).getDicname();
                            String child_id = childs.get(j).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean bean1 = new MenuListBean.DataBean.FloorsInfoBean();
                            bean1.setFloorName(child_name);bean1.setFloorId(child_id);
                            blist.add(bean1);
                        }
                        item.setFloorsInfo(blist);
                        alist.add(item);
                    }
                    menu.setData(alist);
                    // Marks the first filter group as selected so the popup opens with a group
                    // shown.
                    if (!alist.isEmpty()) {
                        menu.getData().get(0).setSelect(true);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The first route page is requested here, once the conditions request has finished
                // and the dialog is gone, whether or not its status was 200.
                loadRoutes();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_route;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter is given the routes list itself, so changes to routes appear after
        // notifyDataSetChanged.
        adapter=new RouteListAdapter(this,routes);
        layoutManager= new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,R.color.colorPrimary,R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes loadRoutes replace the list
                // instead of appending.
                page=1;
                loadRoutes();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**通过布局管理器获取最后一个可见item的下标*/
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                /**滑动停止且最后一条条目已显示在屏幕上时，加载下一页*/
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastPosition == adapter.getItemCount() - 1) && !swipe_01.isRefreshing()) {
                    // The refresh check keeps a pull-to-refresh from also starting a page load.
                    // For example, with 10 items, stopping with position 9 visible requests page
                    // 2.
                    page++;
                    loadRoutes();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // An empty area code means neither conditions nor routes are loaded, so the list stays
        // empty.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if(!TextUtils.isEmpty(areaCode))
        loadConditions();
    }

    @OnClick({R.id.tv_01, R.id.tv_02, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // Both dropdowns do nothing until loadConditions has filled attributes.
                if(attributes.size()==0) return;
                // The popup reports back through handler with code 1003. The arrow flips up and
                // takes the main color here, and the handler sets it back when the message
                // arrives.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                setDropdownStyle(tv_01,R.drawable.activity_hotel_top_up,R.color.main_color);
                break;
            case R.id.tv_02:
                if(attributes.size()==0) return;
                // The filter popup changes the selection inside menu and reports back with code
                // 1004.
                PopupHelper.showFilterPopup(this, R.layout.pop_list3, menu, handler, 1004, fixed_ll);
                setDropdownStyle(tv_02,R.drawable.activity_hotel_top_up,R.color.main_color);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
