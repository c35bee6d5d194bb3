/*
 * Plays one live stream chosen through intent extras, with a like counter, a viewer count and a
 * list of other streams beneath the player. initViews reads the stream's url, title, scenic id, id
 * and like count from the intent, builds the player and list, and hooks the like button. loadData
 * then requests the stream list for the saved area code and the viewer count for this stream. The
 * three POST requests share loadingDialog and the ids read in initViews, so those ids must be set
 * before loadData or likeLive run. Choosing a row starts a fresh copy of this screen with that
 * row's data and closes the current one.
 */
package com.velviro.ybsjygy.activity.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.VideoLiveAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetScenicLiveTvBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.LiveLikeBean;
import com.velviro.ybsjygy.entity.LiveReadBean;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.rb_01)
    RadioButton rb_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    VideoLiveAdapter adapter;
    LinearLayoutManager layoutManager;
    public MediaPlayer player;
    String videoUrl = "";
    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Read from preferences in loadData; an empty value means the stream list is not requested.
     */
    String areaCode;
    /**
     * Set from the "id" extra; likeLive and loadReadCount both send it as their id parameter.
     */
    private String liveId;
    private String scenicId;
    /**
     * Stays empty unless the intent carries a non-empty title; passed to the player in initPlayer.
     */
    String title="";
    /**
     * Given to the adapter in initAdapter; loadLiveTvList replaces its contents on a successful
     * non-empty response and then notifies the adapter.
     */
    List<GetScenicLiveTvBean.DataBean> liveList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_video;
    }

    private void initAdapter() {
        adapter = new VideoLiveAdapter(this, liveList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        // Each row relaunches this activity with that stream's url, title, scenic id, id and like
        // count as extras, which initViews reads back by the same keys.
        adapter.setItemClickListener(new VideoLiveAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(VideoLiveActivity.this,VideoLiveActivity.class)
                        .putExtra("url",liveList.get(position).getVpath())
                        .putExtra("title",liveList.get(position).getName())
                        .putExtra("Scenicid",liveList.get(position).getScenicid())
                        .putExtra("id",liveList.get(position).getId())
                        .putExtra("Zannum",liveList.get(position).getZannum())
                );
                // Closing this screen means Back from the new one does not return to the stream
                // that was playing.
                finish();
            }
        });
    }

    private void loadLiveTvList() {
        // With no connection it only shows a toast and returns, before the dialog is shown.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The check keeps a request from showing an already visible dialog again; each request's
        // onFinish dismisses it.
        if (!loadingDialog.isShowing()) loadingDialog.show();
        String times = TimeUtils.getTimestamp();
        // Asks for the first page with a page size of 10, filtered by the area code and scenic id;
        // the timestamp is taken just before the request.
        HttpService.request(new HttpRequest.Builder()
            .url("http://203.0.113.10:9100/mobile/index/getScenicLiveTv.do")
            .method(HttpRequest.HttpMethod.POST)
            .param("timestamp", times)
            .param("areacode", areaCode)
            .param("pageno", "1")
            .param("pagesize", "10")
            .param("sid", scenicId)
            .build(), GetScenicLiveTvBean.class, new HttpService.ResponseCallback<GetScenicLiveTvBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<GetScenicLiveTvBean.DataBean> datas = response.getData();
                // Only status 200 with at least one item replaces the list; 200 with null or empty
                // data leaves the previous rows on screen, and any other status shows the server's
                // message.
                if (status == 200) {
                    if (datas != null && datas.size() > 0) {
                        liveList.clear();
                        liveList.addAll(datas);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    private void initPlayer() {
        player = (MediaPlayer) findViewById(R.id.view_super_player);
        player.setScaleType("fitXY");//设置画面填充比例
        player.setShowNavIcon(true);
        // videoUrl and title are read at this point, so initViews assigns both from the extras
        // before calling here.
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
                    public void a(int code, int extra) {

                    }
                })
                .a(new MediaPlayer.b() {
                    @Override
                    public void a(int code, int extra) {

                    }
                })
                .a((CharSequence) title)
                .a(videoUrl);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Default stream, kept when the intent has no "url" extra or an empty one; launching
        // without extras plays this and passes an empty title.
        videoUrl = "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal";
        String url=getIntent().getStringExtra("url");
        // This local shadows the title field, which is why the assignment below writes this.title.
        String title=getIntent().getStringExtra("title");
        scenicId = getIntent().getStringExtra("Scenicid");
        liveId=getIntent().getStringExtra("id");
        String zanNum=getIntent().getStringExtra("Zannum");
        if (!TextUtils.isEmpty(url)){
            videoUrl=url;
        }
        if (!TextUtils.isEmpty(title)){
            this.title=title;
        }
        initPlayer();
        initAdapter();
        // Shows the like count passed in by the list row that launched this screen.
        rb_01.setText(zanNum);
        // Fires on every tap, so each tap sends one like request. setText on rb_01 does not
        // trigger it.
        rb_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeLive();
            }
        });
    }

    @Override
    protected void loadData() {
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        // Without a saved area code only the viewer count is requested and the list stays empty.
        if (!TextUtils.isEmpty(areaCode)) loadLiveTvList();
        loadReadCount();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the player view after the activity's own handling.
        if (null != player)
            player.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != player)
            player.d();
    }

    @Override
    public void onPause() {
        // Each lifecycle override checks player because it is assigned only in initPlayer.
        super.onPause();
        if (null != player)
            player.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != player)
            player.c();
    }

    /**
     * Sends a like for liveId and shows the count the server returns in place of the one from the
     * intent.
     */
    private void likeLive(){
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
        HttpService.request(new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/liveLike")
                .method(HttpRequest.HttpMethod.POST)
                .param("id", liveId)
                .build(), LiveLikeBean.class, new HttpService.ResponseCallback<LiveLikeBean>() {
            @Override
            public void onSuccess(LiveLikeBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<LiveLikeBean.DataBean> datas = response.getData();
                if (status == 200) {
                    // On status 200 the data list must hold at least one element. Adding to ""
                    // turns the count into a String, so setText treats it as text rather than a
                    // resource id; a returned zannum of 13 shows "13".
                    rb_01.setText(""+datas.get(0).getZannum());
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }
    /**
     * Requests the viewer count for liveId and writes it into tv_02.
     */
    private void loadReadCount(){
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
        HttpService.request(new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/liveRead")
                .method(HttpRequest.HttpMethod.POST)
                .param("id", liveId)
                .build(), LiveReadBean.class, new HttpService.ResponseCallback<LiveReadBean>() {
            @Override
            public void onSuccess(LiveReadBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<LiveReadBean.DataBean> datas = response.getData();
                if (status == 200) {
                    // Expects at least one element; a readnum of 42 shows "42人已观看".
                    tv_02.setText(datas.get(0).getReadnum()+"人已观看");
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
