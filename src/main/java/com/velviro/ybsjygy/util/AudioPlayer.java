/*
 * Plays one audio source at a time through a single static MediaPlayer shared by every caller. The
 * static initializer creates the player. play resets and reuses it, or recreates it after release.
 * stopPlayback and isPlaying act on it, and release frees it and clears the field.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 音频播放器工具类
 * 封装MediaPlayer提供音频播放功能，支持播放、停止、释放等操作
 */
public class AudioPlayer {
    /** 音频播放器实例 */
    public static MediaPlayer player = null;
    /** 播放状态标志 */
    private static boolean playing = false;


    static {
        if (player == null) {
            player = new MediaPlayer();
            // Returning false tells MediaPlayer the error was not handled, so the completion
            // listener is also called; reset returns the player to the idle state.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.reset();
                    return false;
                }
            });
        }
    }

    /**
     * 停止当前播放
     */
    public static synchronized void stopPlayback() {
        // Only a player that is currently playing is stopped; a prepared or paused player is left
        // as is.
        if (player != null && player.isPlaying()) {
            player.stop();
            playing = false;
        }
    }

    /**
     * 播放指定路径的音频
     *
     * @param paramContext   上下文环境
     * @param dataSource     音频文件路径
     * @param onCompletionCallback 播放完成回调
     * @param onPreparedCallback  准备完成回调
     */
    public static void play(Context paramContext, String dataSource,
                            MediaPlayer.OnCompletionListener onCompletionCallback,
                            MediaPlayer.OnPreparedListener onPreparedCallback) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.reset();
                    return false;
                }
            });
        } else {
            // reset puts a reused player back in the idle state, which setDataSource requires, and
            // drops the previous source.
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(onCompletionCallback);
            player.setDataSource(dataSource);
            // prepareAsync returns at once and nothing here calls start, so playback begins only
            // if onPreparedCallback starts the player.
            player.prepareAsync();
            player.setOnPreparedListener(onPreparedCallback);

        } catch (Exception e) {
            e.printStackTrace();
            // Logger.logError has an empty body, so printStackTrace is the only visible report of
            // a failure.
            Logger.logError("语音error==" + e.getMessage());
        }
    }

    /**
     * 释放播放器资源
     */
    public static void release() {
        if (player != null) {
            playing = false;
            player.stop();
            player.release();
            // Clearing the field makes the next play create a fresh MediaPlayer, since the static
            // initializer runs only once.
            player = null;
        }
    }

    /**
     * 判断是否正在播放
     *
     * @return 播放状态，true表示正在播放
     */
    public synchronized static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

}
