/*
 * Plays one video, taking its title, URL and start position from the launching Intent and passing
 * them to a MediaPlayer view from the layout. initViews reads the extras and then calls
 * initPlayer, so the values exist before the player chain uses them. The player's finish button
 * returns the current playback position with result code 1000. Two of the player callbacks instead
 * close the screen with result code 1001 and no data. The configuration, pause, resume and destroy
 * hooks are each forwarded to the player behind a null check.
 */
package com.velviro.ybsjygy.activity.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;

/**
 * 视频播放
 */
public class HomeVideoActivity extends BaseActivity {

    String url = "";
    String title = "";
    /**
     * This is the start position passed to the player, and it is 0 when the Intent has no
     * currentPosition extra.
     */
    int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_video;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // getStringExtra returns null for a missing extra, which replaces the empty defaults
        // above.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // This must come before the findViewById calls below, because player stays null until
        // initPlayer assigns it.
        initPlayer();

        ImageView view_super_favorite=((ImageView)player.findViewById(R.id.view_jky_player_fullscreen));
        view_super_favorite.setImageResource(R.drawable.rectangle_gray_gray_0dp);

        player.findViewById(R.id.app_video_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and returned under the same currentPosition key
                // the caller used to launch this screen.
                int position = player.getCurrentPosition();
                Intent intent=new Intent();
                intent.putExtra("currentPosition",position);
                setResult(1000,intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }

//#################################################################播放器

    public MediaPlayer player;//播放器布局

    /**
     * The view is configured in a single builder chain, and title and url must already hold the
     * Intent values because the chain receives them at its end.
     */
    private void initPlayer() {
        player = findViewById(R.id.view_super_player);

        player.setScaleType("fitXY");

        //左上角返回键
        player.setShowNavIcon(true);

        player
                .c(true)
                .d(false)
                .a(new MediaPlayer.e() {
                    @Override
                    public void a() {
                    }
                })
                .a((Runnable) () -> {
                    setResult(1001);
                    finish();
                })
                .a(new MediaPlayer.c() {
                    @Override
                    public void a(int i, int i1) {
                    }
                }).a(new MediaPlayer.b() {
            @Override
            public void a(int i, int i1) {
                setResult(1001);
                finish();
            }
        })
                .a((CharSequence) title)
                .a(url);

        // Uses the start position read in initViews.
        player.a(currentPosition, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each lifecycle hook checks player because the field is set only once initPlayer has run.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.d();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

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
