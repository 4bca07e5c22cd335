package com.velvovan.production.app.videoPlayUtils;

/**
 * The player a media controller is attached to (see AbstractMediaController.setMediaPlayer).
 * BarVideoView implements it.
 */
public interface IMediaPlayer {
}
