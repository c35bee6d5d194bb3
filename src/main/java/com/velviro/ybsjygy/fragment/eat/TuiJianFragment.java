/*
 * Builds a paged list in memory for ListEatAllAdapter on the fragment_eat_tuijian layout. Page 1
 * starts with one type-1 header bean, and every page adds 5 type-2 rows. loadData and
 * pull-to-refresh set pageNo to 1 and rebuild from scratch. The scroll listener increments pageNo
 * and appends when the last row is visible at rest. The adapter and the fragment share items, so
 * each change is followed by notifyDataSetChanged.
 */
package com.velviro.ybsjygy.fragment.eat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.adapter.eat.ListEatAllAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TuiJianFragment extends BaseFragment {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    ListEatAllAdapter adapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Current page; only page 1 clears the list and adds the header.
     */
    int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eat_tuijian;
    }

    @Override
    protected void initViews() {
        adapter = new ListEatAllAdapter(activity, items);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //设置刷新时动画的颜色
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadItems();
            }
        });

        // 滑动监听
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Also blocked while the refresh spinner shows, so coming to rest during a visible
                // refresh adds no page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (adapter.getItemCount() - 1) && !swipe_01.isRefreshing()){
                    pageNo++;
                    loadItems();
                }

            }
        });

    }

    @Override
    protected void loadData() {
        pageNo = 1;
        loadItems();
    }

    private void loadItems() {
        ListAdapterBean bean = new ListAdapterBean();
        // Page 1 clears first so a refresh does not duplicate rows: 11 rows after two pages become
        // 6 again.
        if (pageNo == 1) {
            items.clear();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1210042292,926329635&fm=26&gp=0.jpg");
            bean.setType(1);
            items.add(bean);
        }
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // For example, row 0 of page 2 gets 2__0____标题.
            bean.setTetil(pageNo + "__" + i + "____标题");
            bean.setType(2);
            items.add(bean);
        }
        // Stopping the spinner here ends a pull-to-refresh, since all rows were added
        // synchronously above.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

}
