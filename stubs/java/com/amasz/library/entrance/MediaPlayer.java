/*
 * Stand-in for the video player view com.amasz.library.entrance.MediaPlayer, which no registry this
 * project reaches serves; written from the app's calls, which use both its readable names and its
 * obfuscated ones (c(boolean) = setNetChangeListener, d(boolean) = setLive, a(e) = onPrepared,
 * a(Runnable) = onComplete, a(c) = onInfo, a(b) = onError, a(CharSequence) = setTitle,
 * a(String) = play, x = isPrepared, e() = resume, h() = pause, f() = stop, a(int, boolean) = seek,
 * b()/c()/d() = the host's pause/resume/destroy, g() = stop and i() = release on closing).
 *
 * It draws no picture. play(url) fetches the url on a background thread; when it answers with an
 * MP4 file, whose header (the "mvhd" box) gives the video's length, the player is prepared and
 * plays on a clock: the prepared listener is told on the main thread, the position advances while
 * playing, and the completion listener runs when the position reaches the length. A url that
 * can't be read, or a file without that header, is reported to the error listener instead.
 * A live stream (setLive(true)) is prepared once it answers and never completes. The view holds
 * the back icon (app_video_finish, shown by setShowNavIcon), the title and the full-screen icon
 * (view_jky_player_fullscreen).
 */
package com.amasz.library.entrance;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

public class MediaPlayer extends FrameLayout {
    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    /** Prepared. */
    public interface e {
        void a();
    }

    /** Info (what, extra). */
    public interface c {
        void a(int what, int extra);
    }

    /** Error (what, extra). */
    public interface b {
        void a(int what, int extra);
    }

    public boolean isPrepared;
    public boolean x;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView finishView;
    private final TextView titleView;
    private e preparedListener;
    private Runnable completeListener;
    private c infoListener;
    private b errorListener;
    private boolean live;
    private int generation;
    private int duration;
    private int position;
    private long startedAt;
    private boolean playing;
    private boolean pausedByHost;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            playing = false;
            position = 0;
            if (completeListener != null) {
                completeListener.run();
            }
        }
    };

    public MediaPlayer(Context context) {
        this(context, null);
    }

    public MediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int icon = (int) (40 * getResources().getDisplayMetrics().density);
        finishView = new ImageView(context);
        finishView.setId(R.id.app_video_finish);
        finishView.setBackgroundColor(Color.DKGRAY);
        addView(finishView, new LayoutParams(icon, icon, Gravity.TOP | Gravity.LEFT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, icon, Gravity.TOP | Gravity.LEFT);
        titleParams.leftMargin = icon;
        addView(titleView, titleParams);
        ImageView fullscreenView = new ImageView(context);
        fullscreenView.setId(R.id.view_jky_player_fullscreen);
        fullscreenView.setBackgroundColor(Color.GRAY);
        addView(fullscreenView, new LayoutParams(icon, icon, Gravity.BOTTOM | Gravity.RIGHT));
    }

    /** The picture's fill mode; there is no picture to fill here. */
    public MediaPlayer setScaleType(String scaleType) {
        return this;
    }

    public MediaPlayer setShowNavIcon(boolean show) {
        finishView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** Pausing on a switch to a mobile network; the JVM's network never switches. */
    public MediaPlayer setNetChangeListener(boolean watch) {
        return this;
    }

    public MediaPlayer c(boolean watch) {
        return setNetChangeListener(watch);
    }

    public MediaPlayer setLive(boolean live) {
        this.live = live;
        return this;
    }

    public MediaPlayer d(boolean live) {
        return setLive(live);
    }

    public MediaPlayer onPrepared(final OnPreparedListener listener) {
        return a((e) listener::onPrepared);
    }

    public MediaPlayer a(e listener) {
        preparedListener = listener;
        return this;
    }

    public MediaPlayer onComplete(Runnable listener) {
        return a(listener);
    }

    public MediaPlayer a(Runnable listener) {
        completeListener = listener;
        return this;
    }

    public MediaPlayer onInfo(final OnInfoListener listener) {
        return a((c) listener::onInfo);
    }

    public MediaPlayer a(c listener) {
        infoListener = listener;
        return this;
    }

    public MediaPlayer onError(final OnErrorListener listener) {
        return a((b) listener::onError);
    }

    public MediaPlayer a(b listener) {
        errorListener = listener;
        return this;
    }

    public MediaPlayer setTitle(String title) {
        return a((CharSequence) title);
    }

    public MediaPlayer a(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public MediaPlayer play(String url) {
        return a(url);
    }

    /** Plays the url from the start: fetched on a background thread, prepared or failed on the main thread. */
    public MediaPlayer a(final String url) {
        release();
        final int playId = generation;
        final boolean stream = live;
        Thread fetch = new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    result = fetchDuration(url, stream);
                } catch (IOException | RuntimeException ex) {
                    result = android.media.MediaPlayer.MEDIA_ERROR_IO;
                }
                final int length = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (playId == generation) {
                            onFetched(length);
                        }
                    }
                });
            }
        });
        fetch.setDaemon(true);
        fetch.start();
        return this;
    }

    private void onFetched(int length) {
        if (length < 0) {
            if (errorListener != null) {
                errorListener.a(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, length);
            }
            return;
        }
        duration = length;
        isPrepared = x = true;
        startClock();
        if (preparedListener != null) {
            preparedListener.a();
        }
        if (infoListener != null) {
            infoListener.a(android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    /** The video's length in ms from its MP4 header (0 for a live stream), or MEDIA_ERROR_UNSUPPORTED. */
    private static int fetchDuration(String url, boolean stream) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            if (stream) {
                return 0;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            byte[] d = bytes.toByteArray();
            ByteBuffer data = ByteBuffer.wrap(d);
            for (int i = 0; i + 24 <= d.length; i++) {
                if (d[i] == 'm' && d[i + 1] == 'v' && d[i + 2] == 'h' && d[i + 3] == 'd') {
                    if (d[i + 4] == 0) {
                        return (int) ((data.getInt(i + 20) & 0xffffffffL) * 1000 / data.getInt(i + 16));
                    } else if (i + 36 <= d.length) {
                        return (int) (data.getLong(i + 28) * 1000 / data.getInt(i + 24));
                    }
                }
            }
            return android.media.MediaPlayer.MEDIA_ERROR_UNSUPPORTED;
        } finally {
            connection.disconnect();
        }
    }

    public int getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return (int) (live ? now : Math.min(now, duration));
    }

    private void startClock() {
        if (!isPrepared || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (!live) {
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    private void pauseClock() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    /** Seeks to ms; the controls it would show are not drawn. */
    public void a(int ms, boolean showControls) {
        boolean wasPlaying = playing;
        pauseClock();
        position = ms;
        if (wasPlaying) {
            startClock();
        }
    }

    public void resume() {
        startClock();
    }

    public void e() {
        resume();
    }

    public void pause() {
        pauseClock();
    }

    public void h() {
        pause();
    }

    public void stop() {
        pauseClock();
        position = 0;
    }

    public void f() {
        stop();
    }

    public void g() {
        stop();
    }

    /** Stops, and drops the url being fetched: nothing is reported for it afterwards. */
    public void release() {
        stop();
        generation++;
        isPrepared = x = false;
    }

    public void i() {
        release();
    }

    /** The host's onPause: pauses, remembering whether it was playing. */
    public void b() {
        pausedByHost = playing;
        pause();
    }

    /** The host's onResume: plays on if the host's pause stopped it. */
    public void c() {
        if (pausedByHost) {
            pausedByHost = false;
            resume();
        }
    }

    /** The host's onDestroy. */
    public void d() {
        release();
    }

    /** The player's layout doesn't change with the orientation. */
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
