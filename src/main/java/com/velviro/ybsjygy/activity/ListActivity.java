/*
 * Shows a vertical list that fills itself with five placeholder entries per page. Pulling down
 * reloads from page one, and scrolling to the bottom appends the next page. The list beans is
 * handed to ListAdapter once in initViews, then changed in place by loadData2, so the adapter sees
 * each change after notifyDataSetChanged. pageNo is the only paging state: the refresh listener
 * resets it and the scroll listener raises it before calling loadData2. loadData2 uses adapter and
 * swipe_01, so it depends on initViews having run first.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ListAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity {
    ListAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;

    /**
     * Shared by reference with the adapter, so it is cleared and appended to rather than replaced;
     * a new list would leave the adapter showing the old one.
     */
    List<ListAdapterBean> beans = new ArrayList<>();
    /**
     * Page about to be loaded, starting at 1; refresh sets it back to 1 and the scroll listener
     * adds 1 before each load.
     */
    int pageNo = 1;

    /**
     * 模拟分页加载，根据pageNo分页，第一页时覆盖数据源
     */
    private void loadData2() {
        //模拟下拉刷新时覆盖数据
        if (pageNo == 1) {
            // Page 1 means a fresh load, so old entries are dropped, while later pages append; for
            // example, refreshing with 15 rows loaded leaves 5.
            beans.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // Title carries page and index, so page 2 with i = 3 gives "2__3____标题", showing which
            // page each row came from.
            bean.setTetil(pageNo + "__" + i + "____标题");
            beans.add(bean);
        }
        // Stops the pull spinner; the scroll listener checks isRefreshing, so leaving it on would
        // block further pages.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new ListAdapter(this, beans);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        //刷新动画的背景颜色
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        //刷新动画的颜色,可以设置4个
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        //触发下拉刷新时开始执行刷新数据的逻辑
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadData2();
            }
        });

        //自行实现的上拉加载更多，因为SwipeRefreshLayout不支持上拉刷新
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads more only when scrolling has stopped, the last adapter row is on screen
                // and no pull refresh is running; with 10 rows, position 9 must be visible. With
                // an empty list, getItemCount() - 1 is -1, the same value
                // findLastVisibleItemPosition returns when no row is visible.
                if (newState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1 && !(swipe_01.isRefreshing())) {
                    pageNo++;
                    loadData2();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadData2();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The back button is the only id bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
