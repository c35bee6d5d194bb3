/*
 * Shows one scene's name, read count and like count taken from intent extras, plus a list of
 * related audio entries fetched by a POST request. loadData sends the request only when an area
 * code is stored in preferences, and a successful response replaces audioList, which the adapter
 * displays. Tapping an entry reopens this same screen for that entry and closes the current one.
 * The play button creates a MediaPlayer for audioUrl on first use and then toggles pause and
 * resume, swapping the icon and spinning it while audio plays.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.voice.VoiceDetailsAdapter;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.Logger;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetScenicAudioBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceDetailsActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.iv_play_botton)
    ImageView iv_play_botton;
    @BindView(R.id.tv_03)
    TextView tv_03;

    VoiceDetailsAdapter adapter;
    List<ListAdapterBean> items = new ArrayList();

    int page = 1;
    LinearLayoutManager layoutManager;

    public MediaPlayer player;
    int duration = 0;
    boolean destroyed = false;
    Animation rotateAnimation;
    /**
     * Backing list shared with the adapter; loadAudioList replaces its contents in place and the
     * item click listener reads entries from it by position.
     */
    List<GetScenicAudioBean.DataBean> audioList = new ArrayList<>();
    private String sceneId;
    String audioUrl = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";
    String areaCode;

    /**
     * Cancels the spin animation if one is running and shows the idle play icon; used on pause and
     * on completion.
     */
    private void resetPlayIcon(ImageView icon) {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        icon.setImageResource(R.drawable.activity_voice_details_play_icon);
    }

    private void startRotation(ImageView icon) {
        icon.setImageResource(R.drawable.activity_voice_details_start_icon);

        // Each call builds a fresh animation pivoting on the icon's centre, one full turn every
        // 800 ms, repeating forever at constant speed because of the linear interpolator; the
        // field keeps it so resetPlayIcon can cancel it.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        icon.startAnimation(rotateAnimation);
    }

    private void loadAudioList() {
        // Without a connection the request is skipped with a toast, and the loading dialog is
        // never shown.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // Showing only when hidden avoids repeated show calls; onFinish dismisses the dialog
        // whether the call succeeded or failed.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();
        // Asks for the first page of up to ten entries for the stored area code and the scene id
        // from the intent.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getScenicAudio.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp).param("areacode", areaCode).param("pageno", "1").param("pagesize", "10")
                .param("sid", sceneId)
                .build();
        HttpService.request(request, GetScenicAudioBean.class, new HttpService.ResponseCallback<GetScenicAudioBean>() {
            @Override
            public void onSuccess(GetScenicAudioBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();

                List<GetScenicAudioBean.DataBean> data = response.getData();
                // With status 200, a non-empty list replaces the current entries while an empty or
                // null list leaves them as they are; any other status shows the server's message.
                if (status == 200) {
                    if (null != data && data.size() > 0) {
                        audioList.clear();
                        audioList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Called only when player is null, so each call makes a fresh player. Preparation is
     * asynchronous: the prepared callback starts playback and the spinning icon, completion
     * releases and nulls the player so the next tap prepares again, and a setup exception does the
     * same cleanup.
     */
    private void preparePlayer() {
        player = new MediaPlayer();
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingDialog.dismiss();

                player.reset();
                return false;
            }
        });
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    loadingDialog.dismiss();
                    player.release();
                    player = null;
                    resetPlayIcon(iv_play_botton);
                }
            });
            player.setDataSource(audioUrl);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    startRotation(iv_play_botton);
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("语音error==" + e.getMessage());
            loadingDialog.dismiss();
            player.release();
            player = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Extras are read as strings, which is why the item click below converts the two counts
        // with + "" before passing them.
        sceneId = getIntent().getStringExtra("Sceid");
        String sname = getIntent().getStringExtra("Sname");
        String readnum = getIntent().getStringExtra("Readnum");
        String zannum = getIntent().getStringExtra("Zannum");

        tv_01.setText(sname);
        tv_02.setText(readnum);
        tv_03.setText(zannum);

        adapter = new VoiceDetailsAdapter(this, audioList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);


        adapter.setOnItemClickListener(new VoiceDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a new instance of this screen for the tapped entry and finishes the
                // current one, so back skips over each entry viewed and returns to the screen
                // before.
                startActivity(new Intent(VoiceDetailsActivity.this, VoiceDetailsActivity.class).
                        putExtra("Sceid", audioList.get(position).getSceid()).putExtra("Sname", audioList.get(position).getSname())
                        .putExtra("Readnum", audioList.get(position).getReadnum() + "")
                        .putExtra("Zannum", audioList.get(position).getZannum() + ""));
                finish();
            }
        });
    }

    public void stopPlayer() {
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }


    @Override
    protected void loadData() {
        // An empty default means no area code is stored; then no request is sent and the list
        // stays empty.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadAudioList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixInputMethodLeak(this);
        stopPlayer();
        destroyed = true;
    }

    @OnClick({R.id.iv_back, R.id.iv_play_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_botton:

                // Three states: with no player yet (first tap or after completion), preparation
                // starts behind the loading dialog; while playing, a tap pauses and stops the
                // spin; while paused, a tap resumes and restarts it.
                if (player == null) {
                    loadingDialog.show();
                    preparePlayer();
                } else if (player != null && player.isPlaying()) {
                    player.pause();
                    resetPlayIcon(iv_play_botton);
                } else {
                    player.start();
                    startRotation(iv_play_botton);
                }
                break;

        }
    }
}
