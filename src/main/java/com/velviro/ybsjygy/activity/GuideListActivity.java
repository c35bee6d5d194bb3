/*
 * Shows a scenic-spot list with two dropdown filters, area and sort, above it. Tapping a filter
 * opens a choice popup and switches its arrow to the up icon; choiceHandler then receives the pick
 * as a message carrying the code given to the popup, retitles the filter, moves the choice flag
 * and restores the down icon. loadData fills the choice lists and, when a saved area code exists,
 * calls loadScenicList, which pull-to-refresh also runs. The reply is filtered before it reaches
 * scenicList, which the adapter shares.
 */
package com.velviro.ybsjygy.activity;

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
import com.velviro.ybsjygy.adapter.GuideListAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.entity.GuideListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.List;

public class GuideListActivity extends BaseActivity {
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

    List<ListAdapterBean> items = new ArrayList<>();
    List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> scenicList = new ArrayList<>();
    GuideListAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Set to 1 on refresh and raised by one on each idle scroll that ends at the last row.
     */
    int pageNo = 1;
    String areaCode;
    List<ChoiceBean> areaChoices = new ArrayList<>();
    List<ChoiceBean> sortChoices = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_guide;
    }

    @SuppressLint("HandlerLeak")
    Handler choiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strTitle = bundle.getString("strTitle");
            // The position indexes the list for that filter; a value outside it makes get throw.
            int posion = bundle.getInt("posion");
            switch (msg.what) {
                case 1001:
                    // An empty title keeps the current label, but the choice flag and icon still
                    // change.
                    if(!TextUtils.isEmpty(strTitle)){
                        tv_01.setText(strTitle);
                    }

                    // Clearing every flag first leaves exactly one area marked, whose code is then
                    // kept in regionCode.
                    for(int i=0;i<areaChoices.size();i++){
                        areaChoices.get(i).setChoice(false);
                    }
                    areaChoices.get(posion).setChoice(true);
                    regionCode = areaChoices.get(posion).getStr2();

                    applyDropdownStyle(tv_01,R.drawable.activity_hotel_top_down,R.color.black);
                    break;
                case 1002:
                    if(!TextUtils.isEmpty(strTitle)){
                        tv_02.setText(strTitle);
                    }

                    for(int i=0;i<sortChoices.size();i++){
                        sortChoices.get(i).setChoice(false);
                    }
                    sortChoices.get(posion).setChoice(true);

                    applyDropdownStyle(tv_02,R.drawable.activity_hotel_top_down,R.color.black);
                    break;
            }
        }
    };
    /**
     * Starts empty and is set only by the area filter.
     */
    String regionCode="";

    /**
     * Swaps the drawable at the right of a filter label and recolours its text.
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first; without that the icon would not show.
     */
    private void applyDropdownStyle(TextView textView, int drawableRes, int textColorRes) {
        Drawable dropdownIcon = getResources().getDrawable(drawableRes);
        dropdownIcon.setBounds(0, 0, dropdownIcon.getMinimumWidth(), dropdownIcon.getMinimumHeight());
        textView.setCompoundDrawables(null, null, dropdownIcon, null);
        textView.setTextColor(getResources().getColor(textColorRes));
    }

    private void initChoices() {
        // The first entry of each list starts with its flag true, so each popup opens with one
        // option marked.
        ChoiceBean region = new ChoiceBean(true, "全部", "");
        ChoiceBean region_130801 = new ChoiceBean(false, "承德市辖区", "130801");
        ChoiceBean region_130802 = new ChoiceBean(false, "双桥区", "130802");
        ChoiceBean region_130803 = new ChoiceBean(false, "双滦区", "130803");
        ChoiceBean region_130804 = new ChoiceBean(false, "鹰手营子矿区", "130804");
        areaChoices.add(region);
        areaChoices.add(region_130801);
        areaChoices.add(region_130802);
        areaChoices.add(region_130803);
        areaChoices.add(region_130804);

        ChoiceBean sortHot = new ChoiceBean(true, "热门", "0");
        ChoiceBean sortDistance = new ChoiceBean(false, "距离", "1");
        sortChoices.add(sortHot);
        sortChoices.add(sortDistance);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new GuideListAdapter(this, scenicList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * 刷新回调
             */
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and reloads; unlike loadData it does not check
                // areaCode.
                pageNo = 1;
                loadScenicList();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    pageNo++;
                }

            }
        });
    }

    @Override
    protected void loadData() {
        initChoices();
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        // With no saved area code the first load is skipped and the list stays empty until a
        // refresh.
        if(!TextUtils.isEmpty(areaCode)){
            loadScenicList();
        }
    }

    /**
     * 发起HTTP请求:获取景区列表
     */
    private void loadScenicList() {
        if (!HttpService.isNetworkConnected(this)) {//没网
            ToastUtil.showToast(R.string.net_error);
            // Without a network the spinner is stopped and nothing else changes.
            swipe_01.setRefreshing(false);
            return;
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();

        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.10:9300/mobile/area/getScenicList.do")
                .method(HttpRequest.HttpMethod.POST)
                .multipartParam("pageno", "1")
                .multipartParam("pagesize", "40")
                .multipartParam("region", "130724")
                .build();
        HttpService.request(httpRequest, GuideListBean.class, new HttpService.ResponseCallback<GuideListBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GuideListBean response) {
                String error_msg = response.getErrorMsg();
                // errorCode arrives as a string; parseInt throws if it is null or not a number.
                int error_code = Integer.parseInt(response.getErrorCode());
                // Code 1 means success here; any other code shows the message and keeps the
                // current rows.
                if (error_code == 1) {
                    List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> list = response.getResult().getScenic_list().getItems();
                    // A non-empty reply replaces scenicList with only the items whose id is
                    // exactly "79"; an empty or null list leaves the old rows. For example, three
                    // items with ids 12, 79 and 40 leave one row.
                    if(list!=null&&list.size()>0){
                        scenicList.clear();
                        int size = list.size();
                        for (int i=0;i<size;i++){
                            String id = list.get(i).getId();
                            if(!TextUtils.isEmpty(id)&&TextUtils.equals(id,"79")){
                                scenicList.add(list.get(i));
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(error_msg);
                }
            }

            // A failed request leaves the list as it was and shows no message.
            @Override
            public void onError(String error) {
            }
        });
    }

    @OnClick({R.id.tv_01, R.id.iv_back,R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // Code 1001 tells choiceHandler the answer belongs to the area filter; the up icon
                // and main colour mark the open filter until the handler restores them.
                PopupHelper.showChoicePopup(this, R.layout.pop_list, areaChoices, choiceHandler, 1001, fixed_ll);
                applyDropdownStyle(tv_01,R.drawable.activity_hotel_top_up,R.color.main_color);
                break;
            case R.id.tv_02:
                PopupHelper.showChoicePopup(this, R.layout.pop_list, sortChoices, choiceHandler, 1002, fixed_ll);
                applyDropdownStyle(tv_02,R.drawable.activity_hotel_top_up,R.color.main_color);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
