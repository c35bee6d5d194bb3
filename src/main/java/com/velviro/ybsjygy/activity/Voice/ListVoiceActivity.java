/*
 * Shows a two-column grid of placeholder entries with pull-to-refresh and load-more paging.
 * loadData3 is the only loader. On page 1 it empties the list; on every call it appends eight
 * entries for the current pageNumber, stops the refresh spinner and notifies the adapter. The
 * refresh listener resets pageNumber to 1 before loading, and the scroll listener advances it when
 * the last item is visible. loadData loads the first page, which needs initViews to have created
 * the adapter.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.LiveVideoAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;


    LiveVideoAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * The adapter receives this same list, so changes show only after notifyDataSetChanged.
     */
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * The page most recently loaded; 1 means the list is rebuilt from empty.
     */
    int pageNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_live_video;
    }

    private void loadData3() {
        // Only page 1 clears the list, and later pages append, so after page 3 the grid holds 24
        // entries.
        if (pageNumber == 1) {
            items.clear();
        }
        for (int i = 0; i < 8; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // The title encodes the page and index; for example, page 2, item 5 gives
            // "2__5____标题".
            listAdapterBean.setTetil(pageNumber + "__" + i + "____标题");
            items.add(listAdapterBean);
        }
        // Stops the spinner whether a pull or a scroll triggered the load.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews(Bundle bundle) {

        adapter = new LiveVideoAdapter(ListVoiceActivity.this, items);
        layoutManager = new GridLayoutManager(ListVoiceActivity.this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadData3();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 最后一个可见的 ITEM
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads more only once scrolling has stopped with the final item visible. With 8
                // entries, that means position 7 is the last visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    // No page is added while the refresh spinner is showing.
                    if (!swipe_01.isRefreshing()) {
                        pageNumber = pageNumber + 1;
                        loadData3();
                    }
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // Requires initViews to have run first, because loadData3 uses the adapter created there
        // and the bound refresh layout.
        loadData3();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
