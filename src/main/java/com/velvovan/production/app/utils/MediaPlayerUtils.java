package com.velvovan.production.app.utils;

import android.media.MediaPlayer;

/**
 * Plays one URL or local file at a time and reports its state: 1 stopped, 2 playing, 3 loading,
 * 4 ended (played through, or failed). Each screen keeps its own instance.
 */
public class MediaPlayerUtils {

    private MediaPlayer mediaPlayer;
    private MusicState musicState;
    /** Prepared, so position and seeking are valid. */
    private boolean prepared;
    private boolean playing;

    /**
     * Sets up the player and returns this instance.
     */
    public MediaPlayerUtils getInstance() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
                playing = true;
                state(2);
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                playing = false;
                state(4);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                prepared = false;
                playing = false;
                state(4);
                return true;
            });
        }
        return this;
    }

    public void setMusicState(MusicState musicState) {
        this.musicState = musicState;
    }

    private void state(int state) {
        if (musicState != null) {
            musicState.onMusicState(state);
        }
    }

    /**
     * Starts loading and playing, after stopping what was playing.
     */
    public void startPlay(String path) {
        getInstance();
        mediaPlayer.reset();
        prepared = false;
        playing = false;
        try {
            mediaPlayer.setDataSource(path);
            state(3);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            state(4);
        }
    }

    /**
     * Stops playing or loading; safe when idle.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        playing = false;
        state(1);
    }

    public boolean isPlay() {
        return playing;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playing = false;
    }

    public void setSeekTo(int ms) {
        if (prepared) {
            mediaPlayer.seekTo(ms);
        }
    }

    /**
     * Position in ms, 0 when nothing is loaded.
     */
    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public interface MusicState {
        void onMusicState(int state);
    }
}
