/*
 * Shows scenic videos for the saved area code and plays a tapped row in an overlay player with
 * like and view counters. Tapping a row records its position, address and guid. playVideo then
 * builds the player, shows the overlay and fills the counters from that row, and readVideo asks
 * the server for the new view count. Taps on rb_01 send a like for the same guid. Closing the
 * overlay releases the player, nulls it so the lifecycle overrides skip it, and writes the counts
 * on screen back into that row.
 */
package com.velviro.ybsjygy.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ListVideoHomeAdapter;
import com.velviro.ybsjygy.entity.GetScenicVideoBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.LiveLikeBean;
import com.velviro.ybsjygy.entity.LiveReadBean;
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
public class ListVideActivity extends BaseActivity {

    /**
     * These views are set by ListVideActivity_ViewBinding, so they are null before binding and
     * after unbind.
     */
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.rb_01)
    RadioButton rb_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.rl_01)
    RelativeLayout rl_01;

    ListVideoHomeAdapter adapter;
    LinearLayoutManager layoutManager;

    List<ListAdapterBean> adapterBeans;

    /**
     * Non-null only while the overlay is open: initPlayer sets it, hidePlayerAndSave clears it,
     * and every lifecycle override checks it first.
     */
    MediaPlayer player;

    /**
     * This is the same list object the adapter was given, so changes here show after a notify
     * call. Rows are replaced or appended only in loadVideoList's success path and edited only in
     * hidePlayerAndSave.
     */
    List<GetScenicVideoBean.DataBean> videoList = new ArrayList<>();
    /**
     * Sent as pageno. Swipe refresh puts it back to 1, which makes the next successful reply
     * replace the rows instead of appending to them.
     */
    int pageNo = 1;
    String areaCode;
    /**
     * Address of the row tapped last; initPlayer passes it as the final call in its chain.
     */
    String playUrl = "";

    private String uuid;
    /**
     * readVideo sends it too. Both requests use whatever guid the last row tap left, and it stays
     * null until a row is tapped.
     */
    private String guid;//视频列表中对应的id，点赞的时候需要传入

    /**
     * Index of the open video in videoList. playVideo reads its counts and hidePlayerAndSave
     * writes them back; it is 0 until a row is tapped.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_video;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapterBeans = new ArrayList<>();

        // Sent as sid with every list request.
        uuid = getIntent().getStringExtra("uuid");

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
                // Back to page 1 so that onSuccess clears the old rows before adding the new ones.
                pageNo = 1;
                loadVideoList();
            }
        });

        adapter.setOnItemClickListener(new ListVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playUrl = videoList.get(position).getUrl();
                guid = videoList.get(position).getGuid();
                // Qualified with the class name because the listener's parameter hides the field
                // of the same name.
                ListVideActivity.this.position = position;
                playVideo();
            }
        });

        // The overlay starts hidden; playVideo shows it and the close handlers hide it again.
        rl_01.setVisibility(View.GONE);
        
        // Fires on every tap, so each tap sends one like request. setText on rb_01 does not
        // trigger it.
        rb_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeVideo();
            }
        });
    }

    @Override
    protected void loadData() {
        // The default is an empty string, meaning no saved area code. In that case no request is
        // made and the list stays empty.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadVideoList();
        }
    }

    /**
     * 加载视频列表
     */
    private void loadVideoList() {
        // When there is no connection the request is never sent, so the refresh spinner is stopped
        // here rather than in onFinish.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            swipe_01.setRefreshing(false);
            return;
        }

        // likeVideo and readVideo share this one dialog, so it is shown only if it is not already
        // up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String ts = TimeUtils.getTimestamp();
        // Asks for page pageNo with 40 rows per page, filtered by area code and by the sid taken
        // from the intent.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getScenicVideo.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", ts)
                .param("areacode", areaCode)
                .paramInt("pageno", pageNo)
                .param("pagesize", "40")
                .param("sid", uuid)
                .build();

        HttpService.request(request, GetScenicVideoBean.class, new HttpService.ResponseCallback<GetScenicVideoBean>() {
            @Override
            public void onFinish() {
                // Both the shared dialog and the pull-to-refresh spinner are ended here, not in
                // onSuccess.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetScenicVideoBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetScenicVideoBean.DataBean> dataBeans = result.getData();
                if (status == 200) {
                    // An empty or missing page leaves the current rows untouched, even on page 1.
                    // A page-1 result with data clears the list first, so a refresh replaces the
                    // rows instead of appending.
                    if (dataBeans != null && dataBeans.size() > 0) {
                        if (pageNo == 1) {
                            videoList.clear();
                        }
                        videoList.addAll(dataBeans);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // For any status other than 200, the server's message text is shown.
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_02, R.id.rl_01})
    public void onViewClicked(View view) {
        // iv_back closes the screen. iv_02 and a tap on the overlay rl_01 both close the player.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_02://关闭
            case R.id.rl_01://关闭
                hidePlayerAndSave();
                break;
        }
    }

    /**
     * Hides the overlay and frees the player if one is open. It then saves the texts shown in
     * rb_01 and tv_02 into the row at position, so the list keeps the likes and views made while
     * watching.
     */
    private void hidePlayerAndSave() {
        rl_01.setVisibility(View.GONE);
        if (player != null) {
            player.setVisibility(View.GONE);
            player.g();
            player.i();
            // After nulling, the lifecycle overrides skip the player until the next row tap
            // rebuilds it in initPlayer.
            player = null;
        }
        videoList.get(position).setZannum(rb_01.getText().toString());
        videoList.get(position).setReadnum(tv_02.getText().toString());
        // Only the edited row is redrawn.
        adapter.notifyItemChanged(position);
    }

    /**
     * initPlayer must run first because it assigns player, which the next lines dereference.
     */
    private void playVideo() {
        initPlayer();
        rl_01.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);

        // Counts are stored as text. An empty value becomes 0; any other value must be numeric, or
        // Integer.parseInt throws NumberFormatException.
        int zan = TextUtils.isEmpty(videoList.get(position).getZannum()) ? 0 : Integer.parseInt(videoList.get(position).getZannum());
        rb_01.setText(zan + "");

        int read = TextUtils.isEmpty(videoList.get(position).getReadnum()) ? 0 : Integer.parseInt(videoList.get(position).getReadnum());
        // The view count goes up by one at once, so a stored "7" shows 8. readVideo's reply then
        // overwrites it with the server's readnum.
        tv_02.setText(String.valueOf(read + 1));

        readVideo();
    }

    private void initPlayer() {
        // Fetches the same layout view each time. playUrl must already hold the row's address,
        // because the last call in the chain passes it.
        player = (MediaPlayer) findViewById(R.id.view_super_player);
        //隐藏导航栏
        player.setShowNavIcon(false);
        //是否填充全屏
        player.setScaleType("fitXY");
        //配置播放器，各回调不做处理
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

                //播放常规视频
                .a(playUrl);
    }

    /**
     * Sends a like for guid. On status 200 the server's count replaces rb_01's text, and
     * hidePlayerAndSave later copies that text into the row.
     */
    private void likeVideo() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/videoLike")
                .method(HttpRequest.HttpMethod.POST)
                .param("guid", guid)
                .build();

        HttpService.request(request, LiveLikeBean.class, new HttpService.ResponseCallback<LiveLikeBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(LiveLikeBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                if (status == 200) {
                    // Reads the first element of data, so a 200 reply must carry at least one
                    // entry.
                    rb_01.setText(result.getData().get(0).getZannum() + "");
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Reports one view of guid. playVideo calls it every time the overlay opens, so reopening the
     * same video sends another report.
     */
    private void readVideo() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/videoRead")
                .method(HttpRequest.HttpMethod.POST)
                .param("guid", guid)
                .build();

        HttpService.request(request, LiveReadBean.class, new HttpService.ResponseCallback<LiveReadBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(LiveReadBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                if (status == 200) {
                    // The server's count replaces the increased value playVideo put in tv_02. As
                    // in likeVideo, the data must hold at least one entry.
                    tv_02.setText(result.getData().get(0).getReadnum() + "");
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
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
        // The leak fix runs after super.onDestroy, and then a player still open at that point gets
        // d().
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
