/*
 * Plays one URL with android.media.MediaPlayer onto a Surface made from the TextureView, with the
 * controller layered above it. start() builds the player and registers the view with
 * MediaPlayerManager, which releases any other view that was playing. MediaPlayer callbacks,
 * pause(), restart() and release() move the state, and setState() forwards each change to the
 * controller and to the VideoState listener. The surface and the player can appear in either
 * order, and whichever comes second attaches them.
 */
package com.velvovan.production.app.videoPlayUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Video view on android.media.MediaPlayer: the picture on a TextureView, a controller on top.
 * Every state change is written to mCurrentState and reported through VideoState.
 */
public class BarVideoView extends FrameLayout implements IMediaPlayer, TextureView.SurfaceTextureListener {

    /**
     * The numeric order matters: hasPrepared() treats every code from STATE_PREPARED upward as
     * having a usable player.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    /**
     * Written only through setState() inside this class.
     */
    public int mCurrentState = STATE_IDLE;

    private String mUrl;
    private Map<String, String> mHeaders;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private final TextureView mTextureView;
    private AbstractMediaController mController;
    private VideoState mVideoState;
    private int mBufferPercentage;

    /**
     * Told each new state code.
     */
    public interface VideoState {
        void videoState(int state);
    }

    public BarVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The layout that holds this view on the screen. The view has no full-screen mode that would
     * leave it, so nothing is kept.
     */
    public void setParentView(LinearLayout parentView) {
    }

    /**
     * Sets the address to play; the player is opened by start().
     *
     * @param headers request headers, or null
     */
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(AbstractMediaController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        // The new controller is reset and given this player before it is shown over the video.
        mController.reset();
        mController.setMediaPlayer(this);
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoState(VideoState videoState) {
        mVideoState = videoState;
    }

    /**
     * From idle, opens the URL and prepares it; playback starts once it is prepared.
     */
    public void start() {
        // Only an idle view with a URL opens a player. After completion, release() must be called
        // before start() works again.
        if (mCurrentState != STATE_IDLE || mUrl == null) {
            return;
        }
        // Registering first lets the manager release another view that is playing. For this same
        // view it does nothing.
        MediaPlayerManager.getInstance().setCurrentVideoView(this);
        mMediaPlayer = new MediaPlayer();
        // Playback begins as soon as preparation ends, so PREPARED is reported and immediately
        // followed by PLAYING.
        mMediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            mp.start();
            setState(STATE_PLAYING);
        });
        mMediaPlayer.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        // Buffering keeps track of whether the user had paused: PLAYING goes to BUFFERING_PLAYING
        // and back, and PAUSED goes to BUFFERING_PAUSED and back.
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (mCurrentState == STATE_PLAYING) setState(STATE_BUFFERING_PLAYING);
                else if (mCurrentState == STATE_PAUSED) setState(STATE_BUFFERING_PAUSED);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (mCurrentState == STATE_BUFFERING_PLAYING) setState(STATE_PLAYING);
                else if (mCurrentState == STATE_BUFFERING_PAUSED) setState(STATE_PAUSED);
            }
            return true;
        });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercentage = percent);
        // The surface may already exist. If not, onSurfaceTextureAvailable attaches it later.
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl), mHeaders);
            mMediaPlayer.prepareAsync();
            // MediaPlayer delivers listener calls through the creating thread's looper. So when
            // start() runs on the main thread, PREPARED cannot arrive before this PREPARING.
            setState(STATE_PREPARING);
        } catch (IOException | RuntimeException e) {
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        // Only the two playing states can pause; any other state is left as it is.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    /**
     * Resumes after a pause; after an error the URL is opened again.
     */
    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_BUFFERING_PLAYING);
        } else if (mCurrentState == STATE_ERROR) {
            // release() sets STATE_IDLE, which lets start() pass its guard and open the URL again.
            release();
            start();
        }
    }

    /**
     * Frees the MediaPlayer and goes back to idle; the URL stays, so start() plays it again.
     */
    public void release() {
        if (mMediaPlayer != null) {
            // Listeners are cleared before release so that no queued callback of the old player
            // changes the state afterwards.
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnErrorListener(null);
            mMediaPlayer.setOnInfoListener(null);
            mMediaPlayer.setOnBufferingUpdateListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mBufferPercentage = 0;
        // The controller and the VideoState listener hear STATE_IDLE even if no player existed.
        setState(STATE_IDLE);
    }

    public void seekTo(int position) {
        if (hasPrepared()) {
            mMediaPlayer.seekTo(position);
        }
    }

    public int getDuration() {
        // Reads 0 until the player is prepared, as getCurrentPosition does; seekTo is ignored
        // until then.
        return hasPrepared() ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return hasPrepared() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * @return how much is buffered, 0-100
     */
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    private boolean hasPrepared() {
        // False for ERROR (-1), IDLE (0) and PREPARING (1); true for PREPARED through COMPLETED
        // while a player exists.
        return mMediaPlayer != null && mCurrentState >= STATE_PREPARED;
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.setControllerState(state, 0);
        }
        if (mVideoState != null) {
            mVideoState.videoState(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Each new SurfaceTexture gets a new Surface, and an existing player is switched onto it
        // at once.
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the Surface is released, so it does not render into a
        // released surface.
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
