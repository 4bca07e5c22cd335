/*
 * Abstract FrameLayout base for a video player's control overlay: subclasses are handed an
 * IMediaPlayer to drive and are told the title, cover image, resets and state changes.
 */
package com.velvovan.production.app.videoPlayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AbstractMediaController extends FrameLayout {

    public AbstractMediaController(Context context){
        super(context);
    }

    public AbstractMediaController(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public abstract void setMediaPlayer(IMediaPlayer mediaPlayer);
    public abstract void setTitle(String title);
    /**
     * The two overloads let the cover come from a drawable resource id or a URL string.
     */
    public abstract void setImage(int rid);
    public abstract void setImage(String url);
    public abstract void reset();
    /**
     * 根据不同状态，设置控制列表显示
     * @param state 控制器状态
     * @param showTime 显示时长
     */
    public abstract void setControllerState(int state, int showTime);
}
