/*
 * Shows a paged, pull-to-refresh list of specials fetched by POST for the area code saved in
 * preferences, above a horizontal category strip. Refresh and category selection set page to 1 and
 * call loadShoppingList. That method checks the network, shows the loading dialog, and sends a
 * timestamp, the area code, the page number and a page size of 50. On status 200 a non-empty first
 * page replaces shoppingList and later pages append. An empty later page toasts that there is no
 * more, and any other status toasts the server message.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ShoppingListAdapter;
import com.velviro.ybsjygy.adapter.ShoppingListAdapter2;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetDictionaryShoppingBean;
import com.velviro.ybsjygy.entity.GetShoppingListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价商品
 *
 */

public class ShoppingListActivity extends BaseActivity {

    ShoppingListAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.rv_02)
    RecyclerView rv_02;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    List<ListAdapterBean> listItems = new ArrayList<ListAdapterBean>();
    /**
     * Backing list for the special-items adapter; loadShoppingList changes it, then notifies.
     */
    List<GetShoppingListBean.DataBean> shoppingList = new ArrayList<GetShoppingListBean.DataBean>();
    /**
     * Page number sent as pageno; refresh and category selection set it to 1.
     */
    int page = 1;

    /**
     * Read in loadData; when empty, no request is made.
     */
    String areaCode;
    /**
     * Items for the category strip; onDestroy clears each one's select flag.
     */
    List<GetDictionaryShoppingBean> categories = new ArrayList<GetDictionaryShoppingBean>();
    ShoppingListAdapter2 categoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new ShoppingListAdapter(ShoppingListActivity.this, shoppingList);

        layoutManager = new LinearLayoutManager(ShoppingListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadShoppingList();
            }
        });

        categoryAdapter = new ShoppingListAdapter2(ShoppingListActivity.this, categories);
        // A separate local manager for the horizontal strip; the field stays bound to rv_01.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShoppingListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(categoryAdapter);
        // Any selection restarts paging at page 1 and reloads.
        categoryAdapter.setItemSelectListener(new ShoppingListAdapter2.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                page = 1;
                loadShoppingList();
            }
        });
    }

    @Override
    protected void loadData() {
        // The area code comes from preferences each time loadData runs.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode))
            loadShoppingList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets each category's select flag on exit.
        for (int i = 0; i < categories.size(); i++)
            categories.get(i).setSelect(false);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadShoppingList() {
        // With no connection no request is sent; stopping the spinner here keeps a pull-to-refresh
        // from hanging.
        if (!HttpService.isNetworkConnected(ShoppingListActivity.this)) {
            ToastUtil.showToast(R.string.net_error);
            swipe_01.setRefreshing(false);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // A fresh timestamp is taken for every request.
        String timestamp = TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/shopping/getSpecialList.do").method(HttpRequest.HttpMethod.POST)
                        .param("timestamp", timestamp).param("areacode", areaCode)
                        .paramInt("pageno", page).param("pagesize", "50")
                        .build(),
                GetShoppingListBean.class, new HttpService.ResponseCallback<GetShoppingListBean>() {
                    @Override
                    public void onFinish() {
                        // Hides both the dialog and the spinner, so neither stays up after the
                        // call completes.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        swipe_01.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(GetShoppingListBean data) {
                        String msg = data.getMsg();
                        int status = data.getStatus();
                        List<GetShoppingListBean.DataBean> results = data.getData();
                        if (status == 200) {
                            // With 50 items, page 1 replaces the list and page 2 grows it to 100;
                            // an empty page 2 leaves it unchanged and toasts.
                            if (results != null && results.size() > 0) {
                                if (page == 1)
                                    shoppingList.clear();
                                shoppingList.addAll(results);
                            } else {
                                if (page > 1) {
                                    ToastUtil.showToast(BaseApp.instance.getString(R.string.list_load_no_more));
                                    // Returns before notifying, since the list is unchanged.
                                    return;
                                } else if (page == 1) {
                                    // An empty first page clears old results so the list shows
                                    // nothing.
                                    shoppingList.clear();
                                } else {
                                    return;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Non-200 status: the list is left as it was and the server's message
                            // is shown.
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

}
