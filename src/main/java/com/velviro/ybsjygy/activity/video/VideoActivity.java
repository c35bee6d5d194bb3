/*
 * Shows a video player above a vertical list of five placeholder rows. initViews stores the stream
 * address, hands it to the player through initPlayer and then wires the list to its adapter.
 * loadData fills the items list and tells the adapter to redraw. The player field is set only in
 * initPlayer, so every lifecycle override checks it for null before forwarding to it.
 */
package com.velviro.ybsjygy.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.VideoAdapter;
import com.velviro.ybsjygy.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;

    VideoAdapter adapter;
    LinearLayoutManager layoutManager;
    public MediaPlayer player;
    String videoUrl="";
    /**
     * Backing list handed to the adapter in initAdapter; loadData only appends to it, so running
     * loadData twice would give ten rows.
     */
    List<ListAdapterBean> items=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    /**
     * Reads rv_01, so the view binding must have filled it before this runs, or the first call on
     * it throws NullPointerException.
     */
    private void initAdapter(){
        adapter=new VideoAdapter(this,items);
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
    }
    /**
     * Must run after initAdapter, since it calls adapter.notifyDataSetChanged; initViews runs
     * initAdapter before the base runs this.
     */
    @Override
    protected void loadData(){
        for(int i=0;i<5;i++){
            ListAdapterBean adapterBean=new ListAdapterBean();
            adapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // Titles embed the loop index, so i = 2 gives "0__2____标题".
            adapterBean.setTetil("0__"+i+"____标题");
            items.add(adapterBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The player view comes from the layout, so this must run after the content view is set, which
     * initViews implies.
     */
    private void initPlayer() {
        player = (MediaPlayer) findViewById(R.id.view_super_player);
        player.setScaleType("fitXY");//设置画面填充比例
        player.setShowNavIcon(true);
        // videoUrl is passed as its current reference, so it has to be assigned before initPlayer
        // runs; reassigning the field afterwards does not reach the player.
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
                .a((CharSequence) "")
                .a(videoUrl);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        videoUrl="http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal";
        initPlayer();
        initAdapter();
    }

    protected void initData() {
        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only for configuration changes the activity declares it handles,
        // instead of recreating it; the new configuration is then passed on to the player view.
        super.onConfigurationChanged(newConfig);
        if (null != player)
            player.onConfigurationChanged(newConfig);
    }

    /**
     * The player may still be null if the activity is torn down before initViews finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != player)
            player.d();
    }

    @Override
    public void onPause() {
        // Runs the player's b() only after the activity's own pause handling.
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
}
