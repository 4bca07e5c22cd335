package com.velvovan.production.app.videoPlayUtils;

/**
 * Keeps the one BarVideoView that is playing, so starting another one, or leaving the screen,
 * releases it.
 */
public class MediaPlayerManager {

    private static MediaPlayerManager sInstance;
    private BarVideoView mVideoView;

    private MediaPlayerManager() {
    }

    public static synchronized MediaPlayerManager getInstance() {
        if (sInstance == null) {
            sInstance = new MediaPlayerManager();
        }
        return sInstance;
    }

    /**
     * Called by a BarVideoView when it starts; a different view that was playing is released.
     */
    public void setCurrentVideoView(BarVideoView videoView) {
        if (mVideoView != videoView) {
            releasePlayer();
            mVideoView = videoView;
        }
    }

    /**
     * Releases the current player, if any. Its view keeps its URL and goes back to idle.
     */
    public void releasePlayer() {
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
    }
}
