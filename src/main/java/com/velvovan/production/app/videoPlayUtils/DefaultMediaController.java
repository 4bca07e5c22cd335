package com.velvovan.production.app.videoPlayUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Overlay with a title and a cover image. The cover shows until playback starts and again when the
 * player is idle or has completed; the screen's own controls drive the player.
 */
public class DefaultMediaController extends AbstractMediaController {

    private final ImageView mImage;
    private final TextView mTitle;

    public DefaultMediaController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImage.setBackgroundColor(Color.BLACK);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(16, 16, 16, 16);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * The overlay has no controls, so it keeps no player.
     */
    @Override
    public void setMediaPlayer(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setImage(int rid) {
        mImage.setImageResource(rid);
    }

    /**
     * The video's own URL may be given; Glide then shows one of its frames.
     */
    @Override
    public void setImage(String url) {
        Glide.with(getContext()).load(url).into(mImage);
    }

    @Override
    public void reset() {
        mImage.setVisibility(View.VISIBLE);
    }

    /**
     * @param state    a BarVideoView state code
     * @param showTime not used: the overlay has no controls to hide
     */
    @Override
    public void setControllerState(int state, int showTime) {
        boolean cover = state == BarVideoView.STATE_IDLE || state == BarVideoView.STATE_PREPARING
                || state == BarVideoView.STATE_COMPLETED || state == BarVideoView.STATE_ERROR;
        mImage.setVisibility(cover ? View.VISIBLE : View.GONE);
        mTitle.setVisibility(cover ? View.VISIBLE : View.GONE);
    }
}
