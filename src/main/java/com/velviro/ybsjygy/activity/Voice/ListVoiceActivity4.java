/*
 * Shows a paged, vertical list of scenic audio entries for the area code saved in preferences,
 * with no name filter. Refreshing resets pageNum to 1, and stopping a scroll on the final row
 * increments it. Both then run loadPageData and loadData, which calls requestScenicAudio. The
 * response replaces scenicList on page 1 or appends to it on later pages, followed by
 * notifyDataSetChanged. A tapped row opens VoiceDetailsActivity with that row's values, and
 * onDestroy drops queued messages and frees the player.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.voice.ListVoiceAdapter4;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetScenicAudioBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListVoiceActivity4 extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.sb_01)
    SeekBar sb_01;
    @BindView(R.id.iv_play_botton)
    ImageView iv_play_botton;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.rl_01)
    RelativeLayout rl_01;
    /**
     * Constructed over scenicList, so the list's contents after each response are what the
     * RecyclerView displays.
     */
    ListVoiceAdapter4 adapter;
    LinearLayoutManager layoutManager;
    /**
     * Only loadPageData writes here, adding five placeholder rows per call; it is not the list
     * passed to the adapter.
     */
    List<ListAdapterBean> adapterBeans=new ArrayList<>();
    List<GetScenicAudioBean.DataBean> scenicList=new ArrayList<>();
    /**
     * Page sent as pageno, starting at 1; the refresh listener resets it and the scroll listener
     * increments it before requesting.
     */
    int pageNum=1;

    /**
     * Interprets the value as milliseconds since the epoch and formats "mm:ss"; in a whole-hour
     * time zone, 61000 gives "01:01", and values of an hour or more wrap.
     */
    private String formatTime(int length) {
        Date date = new Date(length);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(date);

    }

    String areaCode;
    private void requestScenicAudio() {
        // Offline, a toast is the only effect: no dialog and no request, while pageNum keeps the
        // value already set by the caller.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // Shown once even if two loads overlap; onFinish hides it again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Generated per call and sent with the request.
        String timestamp = TimeUtils.getTimestamp();
        // Asks for page pageNum, size 10.
        HttpService.request(new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getScenicAudio.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", String.valueOf(pageNum))
                .param("pagesize", "10")
                .build(), GetScenicAudioBean.class, new HttpService.ResponseCallback<GetScenicAudioBean>() {
            @Override
            public void onSuccess(GetScenicAudioBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetScenicAudioBean.DataBean> data = bean.getData();
                // Status 200 with a non-empty page updates the rows; a null or empty page leaves
                // them as they are, even on page 1.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        // Page 1 swaps in fresh rows, while page 3 after two full pages of 10
                        // brings the total to 30.
                        if (pageNum == 1) {
                            scenicList.clear();
                        }
                        scenicList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Other statuses show the server's message without changing the list.
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String e) {
            }
        });
    }
    /**
     * 加载页面数据，当有分页时，每次加载，就pageNum++
     */
    private void loadPageData() {
        // On page 1 the placeholders start over; later calls append five more, titled with
        // pageNum, "__", the index 0 to 4 and a fixed suffix.
        if (pageNum==1){
            adapterBeans.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean Beans = new ListAdapterBean();
            Beans.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            Beans.setTetil(pageNum+"__"+i + "____标题");
            adapterBeans.add(Beans);

        }
        // Ends the spinner before loadData sends its request, so only the loading dialog spans the
        // network call.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_voice4;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new ListVoiceAdapter4(this, scenicList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark
        );
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next successful response clear scenicList instead
                // of appending.
                pageNum = 1;
                loadPageData();
                loadData();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition=layoutManager.findLastVisibleItemPosition();
                // Triggers only when the scroll has settled, the final row is visible and no
                // refresh is active. For example, 20 rows with last visible position 19 moves
                // pageNum from 2 to 3.
                if (newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition==adapter.getItemCount()-1&&!swipe_01.isRefreshing()){
                    pageNum++;
                    loadPageData();
                    loadData();
                }
            }
        });

        // The position is used as an index into scenicList; Readnum and Zannum are turned into
        // strings before being added as extras.
        adapter.setOnItemClickListener(position -> startActivity(new Intent(ListVoiceActivity4.this, VoiceDetailsActivity.class)
                .putExtra("Sceid", scenicList.get(position).getSceid())
                .putExtra("Sname", scenicList.get(position).getSname())
                .putExtra("Readnum", scenicList.get(position).getReadnum() + "")
                .putExtra("Zannum", scenicList.get(position).getZannum() + "")));
    }

    /**
     * The play button returns early while this is null; releaseMediaPlayer resets it to null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Stops and releases, then clears the reference, so repeated calls do nothing.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void loadData() {
        // Empty default; without an area code no request is sent and the list keeps whatever it
        // shows.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            requestScenicAudio();
        }
    }

    /**
     * The what value sets both the seek bar progress and the time label, read as milliseconds:
     * what 30000 shows "00:30".
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sb_01.setProgress(msg.what);
            tv_01.setText(formatTime(msg.what));
        }
    };
    String audioUrl = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";
    int playPosition=0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending messages keeps the handler from updating the views once the activity is
        // destroyed.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        InputMethodLeakFixer.fixInputMethodLeak(this);
        releaseMediaPlayer();
        this.destroyed = true;
    }

    boolean destroyed = false;

    @OnClick({R.id.iv_back, R.id.iv_play_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Pauses if playing and starts otherwise, switching the icon to ic_play when paused
            // and ic_pause when playing.
            case R.id.iv_play_botton:
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    iv_play_botton.setImageResource(R.drawable.ic_play);
                } else {
                    mediaPlayer.start();
                    iv_play_botton.setImageResource(R.drawable.ic_pause);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
