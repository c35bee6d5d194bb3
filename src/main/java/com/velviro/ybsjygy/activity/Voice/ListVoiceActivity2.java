/*
 * Lists placeholder voice entries in a vertical list. The screen has pull-to-refresh, load-more
 * paging, a search box that reloads page 1 on non-empty text, and tap-to-play audio with a seek
 * bar. loadData4 rebuilds or extends the list five entries at a time. Item taps reach playAudio,
 * which either stops the shared AudioPlayer or starts a fixed stream on it. Once the stream is
 * prepared, playback starts and the seek bar is sized to the track; on completion the player is
 * released and the bar reset. onDestroy also releases the player.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.voice.ListVoiceAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.AudioPlayer;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceActivity2 extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.sb_01)
    SeekBar sb_01;

    ListVoiceAdapter adapter;
    LinearLayoutManager layoutManager;

    List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Reset to 1 by a pull refresh or a non-empty search, and raised by one for each load-more.
     */
    int pageNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_voice;
    }

    /**
     * Each tap toggles: if something is playing it is stopped, otherwise the stream starts.
     */
    private void playAudio(int position) {
        ToastUtil.showToast("playMedia");
        // The decision reads AudioPlayer's state, not anything held by this activity.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.stopPlayback();
        } else {
            AudioPlayer.play(this, "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3",
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When the track ends, the player is released and the seek bar goes
                            // back to its start.
                            AudioPlayer.release();
                            sb_01.setProgress(0);
                        }
                    },
                    new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // Playback starts only after the player reports it is prepared, which
                            // is also when its duration becomes valid.
                            mediaPlayer.start();
                            // MediaPlayer durations are in milliseconds, so a 3-minute track gives
                            // the seek bar a maximum of 180000.
                            sb_01.setMax(AudioPlayer.player.getDuration());
                        }
                    });
        }
    }

    private void loadData4() {
        // Page 1 clears the list and every call appends five entries, so three pages leave 15
        // entries.
        if (pageNumber == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            listAdapterBean.setTetil(pageNumber + "__" + i + "____标题");
            items.add(listAdapterBean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews(Bundle bundle) {

        adapter = new ListVoiceAdapter(this, items);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadData4();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 最后一个可见的 ITEM
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // With 10 entries, page 3 loads when scrolling stops and position 9 is the last
                // visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    if (!swipe_01.isRefreshing()) {
                        pageNumber = pageNumber + 1;
                        loadData4();
                    }
                }
            }
        });
        // The adapter reports the tapped entry's position, which is forwarded to playAudio.
        adapter.setOnItemClickListener(new ListVoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playAudio(position);
            }
        });

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box leaves the list unchanged; any non-empty text restarts loading
                // from page 1.
                if (s.toString() == null || TextUtils.isEmpty(s.toString()))
                    return;
                pageNumber = 1;
                loadData4();
            }
        });
    }

    @Override
    protected void loadData() {
        loadData4();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player when the screen is destroyed, so audio is not kept after the screen
        // closes.
        AudioPlayer.release();
        super.onDestroy();
    }
}
