/*
 * Shows a vertical, searchable, paged list of scenic live video entries for the sid from the
 * Intent and the saved area code. onResume reloads page 1 each time the screen returns, and
 * pull-to-refresh also restarts at page 1. Scrolling to the last item and stopping asks for the
 * next page, and every edit in the search box resets to page 1 with the new keyword. All of these
 * paths go through requestData, which sends pageNo, pagesize 10 and keyword, then appends to or
 * replaces the dataList shared with the adapter. pageNo is advanced before a load-more and stepped
 * back if that request fails.
 */
package com.velviro.ybsjygy.activity.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ListLiveVideoHomeAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播列表
 */
public class ListLiveVideoHomeActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    EditText et_01;
    ListLiveVideoHomeAdapter adapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> beanList = new ArrayList<>();

    List<GetScenicLiveTvBean.DataBean> dataList = new ArrayList<>();

    /**
     * This is the page to request. It is incremented before a load-more, decremented when that
     * request fails, and never drops below 1.
     */
    int pageNo = 1;
    String areaCode;
    /**
     * The value is an empty string rather than null when the box is empty, so the name parameter
     * always has a value.
     */
    String keyword = "";
    String sid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_live_video_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        sid = getIntent().getStringExtra("sid");

        adapter = new ListLiveVideoHomeAdapter(this, dataList);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        // 设置下拉进度的主题颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestData();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs when scrolling settles. For example, with 10 items loaded,
                // stopping with position 9 visible and no refresh running requests page 2.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && !swipe_01.isRefreshing()) {
                    pageNo++;
                    requestData();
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
                // Any edit, including clearing the box, restarts at page 1 so the new results
                // replace the old list instead of being appended.
                if (editable.toString() != null && !TextUtils.isEmpty(editable.toString())) {
                    keyword = editable.toString();
                } else {
                    keyword = "";
                }

                pageNo = 1;
                requestData();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void requestData() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            // This undoes the pageNo++ from a load-more so the same page is requested next time,
            // and page 1 stays 1.
            if (pageNo > 1) {
                pageNo--;
            }
            swipe_01.setRefreshing(false);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();
        //传参
        HttpRequest request = new HttpRequest.Builder().url("http://203.0.113.1:9100/mobile/index/getScenicLiveTv.do")
                .method(HttpRequest.HttpMethod.POST)//请求类型GET/POST
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .paramInt("pageno", pageNo)//请求参数
                .param("pagesize", "10") //请求参数
                .param("sid", sid) //请求参数
                .param("name", keyword)
                .build();
        HttpService.request(request, GetScenicLiveTvBean.class, new HttpService.ResponseCallback<GetScenicLiveTvBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetScenicLiveTvBean.DataBean> data = result.getData();

                if (status == 200) {
                    //请求成功
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces the list, while later pages are appended. For example,
                        // page 2 adds items 10 to 19 after the first 10.
                        if(pageNo == 1){
                            dataList.clear();
                        }
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else if (pageNo == 1) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {
                // This is the same rollback as the offline case, so a failed load-more asks for
                // the same page again.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.showToast(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixInputMethodLeak(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The area code is re-read on every resume, so a newly saved code takes effect on return.
        // With no saved code, nothing loads, and this hook stands in for the empty loadData.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)) {
            pageNo = 1;
            requestData();
        }
    }
}
