/*
 * Drives a search screen that switches among three panels (a hot-word chip area, a no-data notice
 * and a pull-to-refresh result list) according to the current keyword. Typing in the search box,
 * tapping a hot-word chip, pulling to refresh and scrolling to the end all lead into showResults.
 * That method picks the visible panel, then adds a page of locally built sample entries to the
 * list the adapter was built over. The keyword and page fields are the shared state: entry points
 * that start over set page to 1 so the list is cleared, while reaching the end increments page so
 * entries pile up. showResults needs the adapter and views prepared in initViews.
 */
package com.velviro.ybsjygy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.SearchAdapter;
import com.velviro.ybsjygy.util.DisplayUtil;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.view.MyFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Built over results; showResults changes that list and then calls notifyDataSetChanged rather
     * than handing the adapter new data.
     */
    SearchAdapter adapter;
    /**
     * Kept as a field because the scroll listener asks it for the last visible position.
     */
    LinearLayoutManager layoutManager;

    List<ListAdapterBean> results = new ArrayList<ListAdapterBean>();
    /**
     * Page counter starting at 1; when it is 1 the next showResults clears the list, and larger
     * values append. Pull-to-refresh and text changes set it to 1, and the scroll-to-end listener
     * increments it.
     */
    int page = 1;
    private String[] hotWords = {"热词", "热词热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词", "热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词"};
    /**
     * Fixed-size list view over hotWords; each chip's tag is an index into it.
     */
    List<String> hotWordList = Arrays.asList(hotWords);
    /**
     * One listener shared by every hot-word chip; it reads the index the chip stored as its tag
     * and ignores a view that has no tag.
     */
    View.OnClickListener hotWordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            // initHotWords stored an Integer here, so the unboxed value is a valid index into
            // hotWordList.
            int position = (int) tag;
            keyword = hotWordList.get(position);
            ToastUtil.showToast("搜索：" + keyword);
            // setText also fires the TextWatcher from setupSearchInput, which sets page to 1 and
            // runs showResults before the explicit call below.
            et_01.setText(keyword);
            // Puts the cursor after the inserted word instead of at the start.
            et_01.setSelection(keyword.length());
            showResults(keyword);
        }
    };

    /**
     * Starts empty, so the first loadData shows the hot-word panel; set by chip taps and non-empty
     * edits.
     */
    String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        adapter = new SearchAdapter(SearchActivity.this, results);
        layoutManager = new LinearLayoutManager(SearchActivity.this) {};
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        // Pull-to-refresh starts again at page 1 with the current keyword.
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                showResults(keyword);
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Loads more only when scrolling has stopped and the last adapter row is visible;
                // with 8 rows, lastPosition must be 7.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == (adapter.getItemCount() - 1)) {
                    // Skips paging while a refresh is running, so a pull and a scroll do not both
                    // add a page.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        showResults(keyword);
                    }
                }
            }
        });

        initHotWords();
        setupSearchInput();
    }

    @Override
    protected void loadData() {
        showResults(keyword);
    }

    /**
     * Panel choice depends on the keyword: empty shows hot words, the literal "无" shows the
     * no-data notice, anything else shows the result list. The list is rebuilt whatever the
     * keyword is.
     */
    private void showResults(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ll_hot.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            swipe_01.setVisibility(View.GONE);
        } else {
            if (!TextUtils.equals(keyword, "无")) {
                ll_hot.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
                swipe_01.setVisibility(View.VISIBLE);
            } else {
                ll_hot.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                swipe_01.setVisibility(View.GONE);
            }
        }
        // Only the first page clears; each call adds eight entries, so pages 1, 2 and 3 in turn
        // leave 8, 16 and then 24 entries.
        if (page == 1) {
            results.clear();
        }
        int size = results.size();
        // Fills the list with sample entries
        for (int i = 0; i < 6 + 2; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // Titles embed the page number and the loop index, so entries from different pages
            // stay distinct.
            listAdapterBean.setTetil(page + "热词" + i + "热词标题");
            listAdapterBean.setType(i);
            List<ListAdapterBean.DataBean> datas = new ArrayList<ListAdapterBean.DataBean>();
            // One buffer serves the whole inner loop and keeps growing, so tag j holds the word
            // 0+1+…+j times; for i = 2 the three tags carry it 0, 1 and 3 times.
            StringBuffer week = new StringBuffer();
            week.append("搜索");
            for (int j = 0; j < i + 1; j++) {
                ListAdapterBean.DataBean data = new ListAdapterBean.DataBean();
                for (int k = 0; k < j; k++) {
                    week.append("热词");
                }
                data.setTag(week.toString());
                datas.add(data);
            }
            listAdapterBean.setData(datas);
            results.add(listAdapterBean);
        }
        // Stops any refresh spinner, whichever entry point made the call.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Adds one clickable TextView per hot word to the flow layout, each tagged with its index for
     * hotWordClickListener.
     */
    private void initHotWords() {
        Display display = getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        MyFlowLayout flowLayout = (MyFlowLayout) findViewById(R.id.flowLayout);
        for (int i = 0; i < hotWordList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(hotWordList.get(i));
            textView.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DisplayUtil.dpToPxRounded(5.0F), DisplayUtil.dpToPxRounded(5.0F), DisplayUtil.dpToPxRounded(5.0F), DisplayUtil.dpToPxRounded(5.0F));
            textView.setLayoutParams(lp);
            // Caps each chip at the display width less 20 dp, so one long word cannot be wider
            // than a row.
            textView.setMaxWidth(displayWidth - DisplayUtil.dpToPxRounded(20.0F));

            textView.setPadding(DisplayUtil.dpToPxRounded(10.0F), DisplayUtil.dpToPxRounded(5.0F), DisplayUtil.dpToPxRounded(10.0F), DisplayUtil.dpToPxRounded(5.0F));
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.btn_bg_selector);
            // Replaces the black set above with a color state list, so the text color can follow
            // view state together with the selector background.
            textView.setTextColor(getResources().getColorStateList(R.color.main_org_text_color_checked2));

            // The index that hotWordClickListener reads back.
            textView.setTag(i);
            textView.setOnClickListener(hotWordClickListener);
            flowLayout.addView(textView);
        }
    }

    /**
     * Searches on every edit: non-empty text becomes the keyword with page set to 1. Cleared text
     * only brings back the hot-word panel.
     */
    private void setupSearchInput() {
        et_01.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                if (editable.toString() != null && !TextUtils.isEmpty(editable.toString())) {
                    page = 1;
                    keyword = editable.toString();
                    showResults(keyword);
                } else {
                    // keyword and the list keep their previous values here; only the panel
                    // visibility changes.
                    ll_hot.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    swipe_01.setVisibility(View.GONE);
                }
            }
        });
    }
}
