/*
 * Shows a pull-to-refresh list of locally built items that pages without end, with a search box,
 * and plays one audio stream with a seek bar and elapsed and total time. List pages come from
 * loadItems: page 1 clears the list and later pages extend it, and refresh, text entry and
 * scrolling to the end all call it. Tapping an item calls startPlayer, which prepares the stream
 * asynchronously and starts a ProgressUpdater thread. That thread posts positions through
 * progressHandler to the main thread, which moves the seek bar and the time label. Completion,
 * stopPlayer and onDestroy all null the shared player field, which ends the updater loop and makes
 * the play button ignore taps.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.voice.ListVoiceAdapter;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.Logger;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListVoiceActivityT  extends BaseActivity {


    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    EditText et_01;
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

    ListVoiceAdapter adapter;
    /**
     * Backing list handed to the adapter in initViews; loadItems changes it in place so the same
     * adapter instance sees every update.
     */
    List<ListAdapterBean> items = new ArrayList();

    /**
     * One-based page number: refresh and text entry reset it to 1, and scrolling to the last item
     * increments it before loadItems runs.
     */
    int page = 1;
    LinearLayoutManager layoutManager;

    String audioUrl = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";
    public MediaPlayer player;
    /**
     * Set to the stream length in milliseconds once preparation finishes.
     */
    int duration = 0;
    /**
     * Set in onDestroy; ProgressUpdater loops check it so their threads end after the screen is
     * gone.
     */
    boolean destroyed = false;
    /**
     * Generation counter raised by each new ProgressUpdater; volatile because updater threads read
     * it while the main thread writes it when it builds a new updater.
     */
    volatile int progressRun = 0;


    /**
     * Renders a millisecond value as minutes and seconds, e.g. 125000 gives "02:05"; the result
     * feeds both the elapsed and the total time labels.
     */
    private String formatTime(int millis) {
        Date date = new Date((long)millis);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

    // Posts the current playback position to the UI handler until playback stops or the screen is destroyed
    class ProgressUpdater implements Runnable {
        /**
         * The field initializer runs on construction, so each updater takes the next generation
         * number. The first gets 1; a second tap builds one with 2, and the first loop then sees 1
         * != 2 and exits, leaving only the newest updater running.
         */
        private final int run = ++progressRun;

        public void run() {
            // Ends once completion or stopPlayer nulls the player, once onDestroy sets
            // destroyed, or once a newer updater is created.
            while(ListVoiceActivityT.this.player != null && !destroyed && run == progressRun) {
                try {
                    // The position in milliseconds rides in the message's what field, so no
                    // payload object is built; the handler reads it back directly as seek bar
                    // progress.
                    ListVoiceActivityT.this.progressHandler.sendEmptyMessage(ListVoiceActivityT.this.player.getCurrentPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logError(e.toString());
                }

                try {
                    // Gives about twelve updates a second; an interrupt only cuts one sleep short
                    // and the loop carries on.
                    Thread.sleep(80L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Created while the activity is constructed, so it is tied to the main thread's looper and may
     * touch views; msg.what is the position in milliseconds, matching the seek bar's max, which is
     * set to the duration.
     */
    private Handler progressHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ListVoiceActivityT.this.sb_01.setProgress(msg.what);
            ListVoiceActivityT.this.tv_01.setText(formatTime(msg.what));
        }
    };

    /**
     * Page 1 empties the list first, so a refresh replaces the content while higher pages append.
     * Each call adds five items titled with page and index, e.g. page 2 adds "2__0____标题" through
     * "2__4____标题". Stopping the refresh indicator here also re-enables paging, since the scroll
     * listener skips loading while a refresh shows.
     */
    private void loadItems(){
        if(page==1)
            items.clear();
        for (int i = 0; i <5 ; i++) {
            ListAdapterBean addbean = new ListAdapterBean();
            addbean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            addbean.setTetil(page+"__"+i+"____标题");
            items.add(addbean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }



    /**
     * Builds the player and its error and seek-bar listeners only on first use; later calls reset
     * the existing player to idle so a data source can be set again. Loading is asynchronous: the
     * prepared callback starts playback, sizes the seek bar and reveals the controls, while
     * completion or an exception releases the player and nulls the field.
     */
    private void startPlayer() {
        if(this.player == null) {
            this.player = new MediaPlayer();
            this.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    loadingDialog.dismiss();
                    player.reset();
                    return false;
                }
            });
            this.sb_01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress set by progressHandler arrives with fromUser false, so only user
                    // drags seek and programmatic updates never loop back into seekTo.
                    if(fromUser && ListVoiceActivityT.this.player != null) {
                        ListVoiceActivityT.this.player.seekTo(progress);
                    }

                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            this.player.reset();
        }

        try {
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // Releasing and nulling the player here ends the ProgressUpdater loop and makes
                // later play-button taps do nothing until an item is tapped again.
                public void onCompletion(MediaPlayer mp) {
                    loadingDialog.dismiss();
                    ListVoiceActivityT.this.player.release();
                    ListVoiceActivityT.this.player = null;
                    ListVoiceActivityT.this.sb_01.setProgress(0);
                    iv_play_botton.setImageResource(R.drawable.ic_play);
                }
            });
            this.player.setDataSource(audioUrl);
            this.player.prepareAsync();
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // The seek bar's max is the duration in milliseconds, so positions posted by
                    // ProgressUpdater map one to one onto progress.
                    mp.start();

                    duration = mp.getDuration();
                    ListVoiceActivityT.this.sb_01.setMax(mp.getDuration());
                    tv_02.setText(formatTime(mp.getDuration()));
                    iv_play_botton.setImageResource(R.drawable.ic_pause);
                    loadingDialog.dismiss();
                    // The player controls stay hidden until the first successful preparation.
                    rl_01.setVisibility(View.VISIBLE);


                }
            });
        } catch (Exception e) {
            // If setup throws, the player is released and nulled, so the updater started below
            // finds no player and ends on its first check.
            e.printStackTrace();
            Logger.logError("语音error=="+e.getMessage());
            loadingDialog.dismiss();
            this.player.release();
            this.player = null;
        }

        (new Thread(new ProgressUpdater())).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_voice;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new ListVoiceAdapter(this, items);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);


        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,R.color.colorPrimary,R.color.colorPrimaryDark);

        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadItems();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The last visible position is compared with the final adapter index, so loading
                // happens only once scrolling settles with the end of the list on screen.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                        // 加载更多
                    if(!swipe_01.isRefreshing()){
                        page=page+1;
                        loadItems();
                    }

                }
            }
        });

        // Every item plays the same audioUrl; position is not used. The loading dialog shown here
        // is dismissed by the prepared, error or exception path in startPlayer.
        adapter.setOnItemClickListener(new ListVoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                loadingDialog.show();
                startPlayer();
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
                // Clearing the box leaves the list as it is, and any non-empty text restarts at
                // page 1; the typed text itself is not passed to loadItems.
                if(s.toString()==null|| TextUtils.isEmpty(s.toString())){

                }else{
                    page=1;
                    loadItems();
                }
            }
        });

    }

    /**
     * Nulling the field after release both stops ProgressUpdater and turns the play button into a
     * no-op.
     */
    public void stopPlayer() {
        if(this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }

    }


    @Override
    protected void loadData() {
        loadItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending position messages are dropped so none reach the views after destruction.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null); // 清除所有消息和回调
        }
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

                // No player exists before an item is tapped or after playback completes, so the
                // button does nothing at those times.
                if(player==null){
                    return;
                }

                if(player!=null&&player.isPlaying()){
                    player.pause();
                    iv_play_botton.setImageResource(R.drawable.ic_play);
                }else{
                    player.start();
                    iv_play_botton.setImageResource(R.drawable.ic_pause);
                }
                break;
        }
    }

}
