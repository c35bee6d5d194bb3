/*
 * Shows a list of placeholder entries with pull-to-refresh and scroll-to-end paging. loadData and
 * refresh reset pageNo to 1, and the scroll listener raises it. loadItems builds the beans for the
 * current page into items, the list the adapter was created with. Each page is generated locally
 * with no network call, so paging has no last page.
 */
package com.velviro.ybsjygy.fragment.eat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.adapter.eat.ListEatTuijianAdapter2;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AllFragment extends BaseFragment {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    ListEatTuijianAdapter2 adapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Page number embedded in the generated titles; refresh and loadData reset it.
     */
    int pageNo = 1;
    @BindView(R.id.et_01)
    EditText et_01;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eat_all;
    }

    @Override
    protected void initViews() {
        adapter = new ListEatTuijianAdapter2(activity, items);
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
                // With an empty adapter both sides equal -1, so coming to rest then also loads a
                // page.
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
        if (pageNo == 1) {
            items.clear();
        }
        // Each call adds 5 type-2 beans titled with page and index; for example, page 2 gives
        // titles 2__0____标题 through 2__4____标题.
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            bean.setType(2);
            items.add(bean);
        }
        // Loading here is synchronous, so the spinner is stopped at once on both the refresh path
        // and the paging path.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

}
