/*
 * Shows a locally generated list with one type-1 header bean at the top of page 1, followed by 5
 * type-2 rows per page. Refresh and loadData reset pageNo to 1 and rebuild, and coming to rest on
 * the last row raises pageNo and appends the next 5 rows. The adapter was built on items, so
 * loadItems edits it in place and then notifies.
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

public class ShangJiaFragment extends BaseFragment {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    ListEatAllAdapter adapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();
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
                // Example: after page 1 there are 6 rows (header plus 5), so resting with index 5
                // visible loads page 2 and brings the count to 11.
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
        // Used as the header only on page 1; the loop makes a new bean for every row.
        ListAdapterBean bean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1210042292,926329635&fm=26&gp=0.jpg");
            bean.setType(1);
            items.add(bean);
        }
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // Titles carry the page and row index; for example, 3__4____标题 for the fifth row of
            // page 3.
            bean.setTetil(pageNo + "__" + i + "____标题");
            bean.setType(2);
            items.add(bean);
        }
        // Generation is synchronous, so the spinner can be stopped right away.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

}
