/*
 * Frameless dialog that shows a layout with a close image and an embedded player. onCreate sets
 * the style, and onCreateView inflates the layout and wires the close click. onStart sizes the
 * window, then configures the player found in the dialog's own view. The pause, resume, destroy
 * and configuration callbacks forward to the player only once it has been set, because the field
 * stays null until the first onStart.
 */
package com.velviro.ybsjygy.fragment.DialogFragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;

public class CustomLoseDialog extends AttachDialogFragment implements View.OnClickListener {

    private ImageView closeButton;

    MediaPlayer player;

    String videoUrl = "https://720yun.com/t/333juduuzn6?scene_id=21757611";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is created, for the
        // frameless theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar, which has to be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.lose_custome_dialog, container);
        closeButton = (ImageView) view.findViewById(R.id.not_winning_close);
        closeButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.not_winning_close) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 将对话框的大小按屏幕大小的百分比设置
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Width fills the screen and height is 80% of the screen height in pixels, truncated: a
        // 1920 px tall display gives 1536 px.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int)(dm.heightPixels * 0.8));
        getDialog().setCanceledOnTouchOutside(true);
        // Called on every start, so returning to the dialog looks up and configures the player
        // again.
        initPlayer();
    }

    private void initPlayer() {
        //没中奖界面视频
        player = (MediaPlayer) getView().findViewById(R.id.view_super_player);

        // The player is looked up in the dialog's own view.
        player.setShowNavIcon(false);
        player.setScaleType("fitXY");
        // Every listener passed in this chain has an empty body, so no player event is acted on
        // here; the title argument is empty and videoUrl is the last argument.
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
                    public void a(int width, int height) {
                    }
                })
                .a(new MediaPlayer.b() {
                    @Override
                    public void a(int playDuration, int duration) {
                    }
                })
                .a((CharSequence) "")
                .a(videoUrl);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != player) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != player) {
            player.b();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != player) {
            player.c();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != player) {
            player.d();
        }
    }

}
