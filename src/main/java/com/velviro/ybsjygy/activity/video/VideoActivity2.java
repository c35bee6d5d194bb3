/*
 * Shows a single video player with no list: initViews sets the stream address and then builds the
 * player through initPlayer, and loadData does nothing. Unlike VideoActivity it does not call
 * setShowNavIcon, and every lifecycle override checks player for null because only initPlayer
 * assigns it.
 */
package com.velviro.ybsjygy.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;

public class VideoActivity2 extends BaseActivity {
    public MediaPlayer player;
    String videoUrl="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video2;
    }

    private void initPlayer() {
        // findViewById returns null if activity_video2 has no view with this id, and the next line
        // would then throw.
        player = (MediaPlayer) findViewById(R.id.view_super_player);
        player.setScaleType("fitXY");//设置画面填充比例
        // videoUrl is read when this chain runs, so initViews must assign it before calling
        // initPlayer; the title passed is the empty string.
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
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the new configuration to the player view once the activity has handled it.
        super.onConfigurationChanged(newConfig);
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
