/*
 * Shows a paged, pull-to-refresh list of scenic spots for the stored area code, with a sort
 * dropdown on tv_01 and a multi-select filter panel on tv_02. loadData fetches the filter
 * conditions and the first page. loadConditions turns the server's sort entries into sortNames and
 * its attributes into menuList groups. The popups report choices back through handler with what
 * codes 1003 and 1004, which update sortType or the typeIds and levelIds strings, reset pageNo to
 * 1 and reload. loadScenicList sends that state with every request, replacing the list on page 1
 * and appending otherwise.
 */
package com.velviro.ybsjygy.activity.scenic;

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

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ScenucSpotListAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.GetScenicListBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.List;

public class ScenucSpotListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.fixed_ll)
    View fixed_ll;

    ScenucSpotListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Handed to the adapter in initViews and afterwards only cleared and appended to, each time
     * followed by notifyDataSetChanged.
     */
    List<GetScenicListBean.DataBean> scenicList = new ArrayList<>();
    /**
     * sortList and sortNames are filled in the same order, so an index chosen from sortNames picks
     * the matching sortList entry in handler case 1003.
     */
    List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();

    List<String> sortNames = new ArrayList<>();

    /**
     * Comma-joined floor ids chosen in the filter panel; null until the first 1004 message, and
     * sent as the type and level parameters only when non-empty.
     */
    StringBuilder typeIds;
    StringBuilder levelIds;
    /**
     * Filter groups built from the server attributes; the filter popup flags selected floors in
     * it, and handler reads those flags.
     */
    MenuListBean menuList = new MenuListBean();

    /**
     * Sent as pageno. It is reset to 1 for a fresh list, incremented for load-more, and stepped
     * back when a later page cannot be loaded.
     */
    int pageNo = 1;
    /**
     * Sort id sent before the user picks one; case 1003 replaces it with a sortList id.
     */
    String sortType = "2";
    String areaCode;

    List<ChoiceBean> areaChoices = new ArrayList<>();
    List<ChoiceBean> hotChoices = new ArrayList<>();

    /**
     * The bundle keys strTitle and posion carry the chosen label and index. An empty strTitle
     * triggers no reload, but the arrow style is still restored.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String strTitle = bundle.getString("strTitle");
            int position = bundle.getInt("posion");
            TextView textView;
            switch (msg.what) {
                // 1003 is the code onViewClicked passes to showStringListPopup for the sort list.
                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);

                        sortType = sortList.get(position).getId();

                        // A new sort starts again from page 1, so the success callback clears the
                        // old pages.
                        pageNo = 1;
                        loadScenicList();
                    }
                    textView = tv_01;
                    applyTextStyle(textView, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                // 1004 is the code passed to showFilterPopup.
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {

                        tv_02.setText(strTitle);

                        List<MenuListBean.DataBean> data = menuList.getData();

                        // Only groups whose buildId, copied from the attribute type, equals stype
                        // or slevel feed the request. For example, floors 11, 12 and 13 with 11
                        // and 13 selected give "11,13".
                        for (int i = 0; i < data.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = data.get(i).getFloorsInfo();
                            String buildId = data.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "stype")) {
                                // Rebuilt from scratch on each pass, so deselected floors drop
                                // out; with nothing selected it ends empty and the type parameter
                                // is omitted.
                                typeIds = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (typeIds.length() > 0) {
                                            typeIds.append("," + floorId);
                                        } else {
                                            typeIds.append(floorId);
                                        }
                                    }
                                }

                            } else if (TextUtils.equals(buildId, "slevel")) {
                                levelIds = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (levelIds.length() > 0) {
                                            levelIds.append("," + floorId);
                                        } else {
                                            levelIds.append(floorId);
                                        }
                                    }
                                }
                            }
                        }
                        pageNo = 1;
                        loadScenicList();
                    }
                    // Runs whether or not a choice was made, turning the arrow back down and the
                    // text black after onViewClicked flipped it up and highlighted it.
                    textView = tv_02;
                    applyTextStyle(textView, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }
        }
    };

    String keyword = "";
    String defaultSort = "0";

    /**
     * setCompoundDrawables needs the drawable's bounds set to draw at a size, so its minimum size
     * is applied first; the drawable goes on the right.
     */
    private void applyTextStyle(TextView textView, int topDown, int colorRes) {
        Drawable drawable = getResources().getDrawable(topDown);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(getResources().getColor(colorRes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_scenuc_spot;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        adapter = new ScenucSpotListAdapter(this, scenicList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);

        // Pull-to-refresh reloads page 1, which replaces the list on success.
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadScenicList();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the last adapter item visible,
                // and is skipped while the refresh spinner is showing.
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == (adapter.getItemCount() - 1)) {
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        loadScenicList();
                    }
                }
            }
        });
    }

    /**
     * Fixed area and sort choice lists; the first entry of each starts selected.
     */
    private void initChoices() {
        ChoiceBean choiceBean11 = new ChoiceBean(true, "全部", "");
        ChoiceBean choiceBean12 = new ChoiceBean(false, "承德市辖区", "130801");
        ChoiceBean choiceBean13 = new ChoiceBean(false, "双桥区", "130802");
        ChoiceBean choiceBean14 = new ChoiceBean(false, "双滦区", "130803");
        ChoiceBean choiceBean15 = new ChoiceBean(false, "鹰手营子矿区", "130804");
        areaChoices.add(choiceBean11);
        areaChoices.add(choiceBean12);
        areaChoices.add(choiceBean13);
        areaChoices.add(choiceBean14);
        areaChoices.add(choiceBean15);

        ChoiceBean choiceBean21 = new ChoiceBean(true, "热门", "0");
        ChoiceBean choiceBean22 = new ChoiceBean(false, "距离", "1");
        hotChoices.add(choiceBean21);
        hotChoices.add(choiceBean22);
    }

    @Override
    protected void loadData() {

        initChoices();

        // Without a stored area code nothing is requested, so the list stays empty, and because
        // attributeList stays empty too, neither dropdown opens.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        loadConditions();
        loadScenicList();
    }

    /**
     * Builds the request from the current pageNo, sortType, typeIds and levelIds; callers set
     * pageNo before calling.
     */
    private void loadScenicList() {

        // When offline, a load-more page is given back by decrementing pageNo, and the spinner is
        // stopped here because no request or callback follows.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            if (pageNo > 1) {
                pageNo--;
            }
            swipe_01.setRefreshing(false);
            return;
        }

        // loadingDialog is shared with loadConditions; both start it in loadData, and the check
        // avoids showing it a second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String mPathUrl = "http://203.0.113.10:9100/mobile/scenic/getScenicList.do";

        // Page size is fixed at 10; longitude and latitude come from BaseApp, converted to
        // strings.
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest request = new HttpRequest.Builder()
                .url(mPathUrl)
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", pageNo)
                .addParam("pagesize", "10")
                .addParam("lng", String.valueOf(BaseApp.longitude))
                .addParam("lat", String.valueOf(BaseApp.latitude))
                .build();

        // sort, type and level are added only when set, so an empty filter sends no parameter at
        // all.
        if (!TextUtils.isEmpty(sortType)) {
            request.addParam("sort", sortType);
        }

        if (typeIds != null && !TextUtils.isEmpty(typeIds.toString())) {
            request.addParam("type", typeIds.toString());
        }

        if (levelIds != null && !TextUtils.isEmpty(levelIds.toString())) {
            request.addParam("level", levelIds.toString());
        }

        HttpService.request(request, GetScenicListBean.class, new HttpService.ResponseCallback<GetScenicListBean>() {
            @Override
            public void onSuccess(GetScenicListBean data) {

                String msg = data.getMsg();
                int status = data.getStatus();

                List<GetScenicListBean.DataBean> dataList = data.getData();
                if (status == 200) {
                    if (dataList != null) {

                        // Page 1 replaces the list and later pages append; a null data list leaves
                        // it unchanged.
                        if (pageNo == 1) {
                            scenicList.clear();
                        }
                        scenicList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
            @Override
            public void onFinish() {
                // Hides the shared dialog if it is still up and stops the pull-to-refresh spinner.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
            @Override
            public void onError(String error) {
                // Rolls back the failed page so the next load-more asks for it again; the server's
                // error text is shown when there is one.
                if (pageNo > 1) {
                    pageNo--;
                }
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(error);
                } else {
                    ToastUtil.showToast(R.string.net_error);
                }
            }
        });
    }

    /**
     * Fetches sort options and filter attributes for type scenic; until this succeeds,
     * attributeList is empty and both dropdowns refuse to open.
     */
    private void loadConditions() {

        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String mPathUrl = "http://203.0.113.10:9100/mobile/sort/getCondition.do";
        HttpRequest request = new HttpRequest.Builder()
                .url(mPathUrl)
                .method(HttpRequest.HttpMethod.POST)
                .addParam("type", "scenic")
                .build();

        HttpService.request(request, GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {
            @Override
            public void onSuccess(GetConditionBean data) {

                String msg = data.getMsg();
                int status = data.getStatus();
                if (status == 200) {

                    // Cleared before refilling, so a repeat call does not duplicate entries.
                    sortList.clear();
                    attributeList.clear();

                    sortList.addAll(data.getData().getSort());
                    attributeList.addAll(data.getData().getAttribute());

                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String name = sortList.get(i).getName();
                        sortNames.add(name);
                    }

                    // Each attribute becomes a menu group: name to buildName and type to buildId,
                    // and each child's dicname and dicnum become a floor's name and id, which
                    // handler later joins into typeIds or levelIds.
                    List<MenuListBean.DataBean> buildList = new ArrayList<>();
                    for (int i = 0; i < attributeList.size(); i++) {
                        String name = attributeList.get(i).getName();
                        String type = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeList.get(i).getChild();

                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(name);
                        dataBean.setBuildId(type);

                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = new ArrayList<>();
                        for (int j = 0; j < child.size(); j++) {
                            String dicname = child.get(j).getDicname();
                            String dicnum = child.get(j).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicname);
                            floorsInfoBean.setFloorId(dicnum);
                            floorsInfo.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floorsInfo);
                        buildList.add(dataBean);
                    }
                    menuList.setData(buildList);
                    // preselect the first filter group, if the server sent any
                    if (!menuList.getData().isEmpty()) {
                        menuList.getData().get(0).setSelect(true);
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
            }
            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops queued popup messages so handleMessage does not run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    /**
     * All three ids route here; iv_back closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:

                // Both dropdowns check attributeList, so neither opens until loadConditions has
                // succeeded.
                if (attributeList.size() == 0) {
                    return;
                }
                // 1003 comes back as msg.what in handler; the arrow flips up and the label turns
                // main_color until handler restores them.
                PopupHelper.showStringListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                applyTextStyle(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:

                if (attributeList.size() == 0) {
                    return;
                }

                // 1004 routes the result to the filter branch of handler, which reads the
                // selections straight from menuList.
                PopupHelper.showFilterPopup(this, R.layout.pop_list3, menuList, handler, 1004, fixed_ll);
                applyTextStyle(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }
}
