/*
 * Shows scenic videos for the saved area code in pages of ten and plays a tapped row in an overlay
 * player. When a scroll settles on the last row, the next page loads. Swipe refresh and that
 * last-row check both change pageNo first. They then call loadMockVideos, which stops the refresh
 * spinner, and loadData, which rereads the area code and starts loadVideoList. The adapter draws
 * videoList, which loadVideoList clears on page 1 and appends to on later pages. Closing the
 * overlay releases the player and nulls it, so the lifecycle overrides act only while a video is
 * open.
 */
package com.velviro.ybsjygy.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ListVideoHomeAdapter;
import com.velviro.ybsjygy.entity.GetScenicVideoBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放视频
 */
public class ListVideoHomeActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.rl_01)
    RelativeLayout rl_01;

    ListVideoHomeAdapter adapter;
    LinearLayoutManager layoutManager;

    List<ListAdapterBean> adapterBeans;

    /**
     * Non-null only between showPlayer and releasePlayer.
     */
    MediaPlayer player;

    /**
     * This is the same list object the adapter draws from.
     */
    List<GetScenicVideoBean.DataBean> videoList = new ArrayList<>();
    /**
     * Only refresh resets it, and only the last-row scroll check raises it.
     */
    int pageNo = 1;
    String areaCode;
    String playUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_video_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapterBeans = new ArrayList<>();

        adapter = new ListVideoHomeAdapter(this, videoList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //刷新
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the two calls because both read pageNo: loadMockVideos clears its
                // list on page 1, and loadVideoList's reply replaces the rows on page 1.
                pageNo = 1;
                // Runs before loadData, so the spinner stops at once instead of when the request
                // ends.
                loadMockVideos();
                loadData();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 10 rows the last index is 9, so settling with row 9 in view loads page 2.
                // With no rows the call returns -1, which equals 0 - 1, so that case matches too.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The isRefreshing check keeps a scroll that settles during a pull-to-refresh from
                // also moving to the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1 && !swipe_01.isRefreshing()) {
                    pageNo++;
                    loadMockVideos();
                    loadData();
                }
            }
        });

        adapter.setOnItemClickListener(new ListVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row with no address falls back to a fixed sample address, and showPlayer then
                // plays whichever address was chosen.
                playUrl = TextUtils.isEmpty(videoList.get(position).getUrl()) ? "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal" : videoList.get(position).getUrl();
                showPlayer();
            }
        });

        // The overlay stays hidden until a row is tapped.
        rl_01.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // The area code is reread on every call, so a changed value takes effect on the next
        // refresh or page. An empty value skips the request.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadVideoList();
        }
    }

    /**
     * 加载视频列表
     */
    private void loadVideoList() {
        // Returns after only a toast; loadMockVideos has already stopped the spinner.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // Shown only if it is not already up, so a request made while another is pending does not
        // show it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String ts = TimeUtils.getTimestamp();
        // Asks for page pageNo of 10; page 1 replaces the rows and later pages append.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getScenicVideo.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", ts)
                .param("areacode", areaCode)
                .param("pageno", String.valueOf(pageNo))
                .param("pagesize", "10")
                .build();

        HttpService.request(request, GetScenicVideoBean.class, new HttpService.ResponseCallback<GetScenicVideoBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetScenicVideoBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetScenicVideoBean.DataBean> dataBeans = result.getData();
                if (status == 200) {
                    // An empty or missing page changes nothing. Otherwise page 1 clears first and
                    // every page appends, so page 2 takes the list from 10 rows to 20.
                    if (dataBeans != null && dataBeans.size() > 0) {
                        if (pageNo == 1) {
                            videoList.clear();
                        }
                        videoList.addAll(dataBeans);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // For any status other than 200, the server's message is shown.
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Adds five ListAdapterBean entries to adapterBeans on each call, clearing it first on page 1.
     * Titles are built from pageNo and the loop index, so page 2 with index 3 gives a title
     * starting "2__3". It then stops the spinner and redraws the adapter.
     */
    private void loadMockVideos() {
        if (pageNo == 1) {
            adapterBeans.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            adapterBeans.add(bean);
        }
        // This is the only place in this class that ends the pull-to-refresh spinner.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_02, R.id.rl_01})
    public void onViewClicked(View view) {
        // iv_back closes the screen. iv_02 and a tap on the overlay both release the player.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_02://关闭
            case R.id.rl_01://关闭
                releasePlayer();
                break;
        }
    }

    /**
     * When no player is open it only hides the overlay.
     */
    private void releasePlayer() {
        rl_01.setVisibility(View.GONE);
        if (player != null) {
            player.setVisibility(View.GONE);
            player.g();
            player.i();
            // After nulling, the lifecycle overrides skip the player until the next row tap
            // rebuilds it.
            player = null;
        }
    }

    private void showPlayer() {
        // initPlayer must run first because it assigns player, which the next lines dereference.
        initPlayer();
        rl_01.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);
    }

    private void initPlayer() {
        // Fetches the same layout view each time. The last call in the chain passes playUrl, so
        // playUrl must be set before showPlayer runs.
        player = (MediaPlayer) findViewById(R.id.view_super_player);
        /**
         * 隐藏导航栏
         */
        player.setShowNavIcon(false);

        /**
         * 是否填充全屏
         */
        player.setScaleType("fitXY");

        /**配置播放器，各回调不做处理*/
        player.c(true)

                .d(false)

                .a(new MediaPlayer.e() {
                    @Override
                    public void a() {
                    }
                })

                .a(new Runnable() {
                    @Override
                    public void run() {
                    }
                })

                .a(new MediaPlayer.c() {
                    @Override
                    public void a(int first, int second) {
                    }
                })

                .a(new MediaPlayer.b() {
                    @Override
                    public void a(int in, int bf) {
                    }
                })

                .a((CharSequence) "")

                /**
                 * 播放常规视频
                 * */
                .a(playUrl);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded only while a player is open.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The leak fix runs after super.onDestroy, and then a player that is still open gets d().
        InputMethodLeakFixer.fixInputMethodLeak(this);
        if (player != null) {
            player.d();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // b() on pause and c() on resume reach the player only while the overlay is open.
        if (player != null) {
            player.b();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.c();
        }
    }
}
