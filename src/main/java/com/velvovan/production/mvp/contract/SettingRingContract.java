/*
 * Declares an MVP pair whose model only downloads a URL as a raw response. The view exposes a
 * DoubleSeekView, a play image, a SeekBar and TextViews for file name, description and start and
 * end times. The view members are those of TailoringContract's view plus fileName and fileDes.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.app.view.DoubleSeekView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface SettingRingContract {

    interface Model extends IModel {

        /**
         * The emitted OkHttp body is streamed, so the subscriber must read it and then close it.
         */
        Observable<ResponseBody> down(String url);
    }

    interface View extends IView {

        Activity getActivity();
        DoubleSeekView getDoubleSeekView();
        ImageView getImgPlay();
        SeekBar getSeekBar();
        /**
         * The min value and the max value are each split across three TextViews: minute, second
         * and millisecond.
         */
        TextView minMinute();
        TextView minSecond();
        TextView minMillisecond();
        TextView maxMinute();
        TextView maxSecond();
        TextView maxMillisecond();
        TextView fileName();
        TextView fileDes();
        TextView startTime();
        TextView endTime();
    }
}
