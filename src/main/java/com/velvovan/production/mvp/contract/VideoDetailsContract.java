/*
 * Declares the video details MVP pair. The model fetches details by id, downloads a URL as a raw
 * response and adds an item to a user's collection, each through an RxJava Observable. The view
 * exposes playback widgets: a SeekBar, duration and position TextViews, a play image, a
 * LinearLayout and a BarVideoView. It also takes a details bean through updataUI.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.app.videoPlayUtils.BarVideoView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface VideoDetailsContract {

    interface Model extends IModel {
      /**
       * A single id still yields a list of VideoDetailsBean wrapped in BaseBean, so callers must
       * handle an empty list.
       */
      Observable<BaseBean<List<VideoDetailsBean>>> getVideoDetail(String id);
      /**
       * The subscriber gets a streamed OkHttp body that it must read and then close.
       */
      Observable<ResponseBody> downLoad(String url);

        /**
         * The user id comes before the video id, as in RingTypeContract.
         */
        Observable<BaseBean> addCollect(String userId, String videoId);
    }

    interface View extends IView {

        Activity getActivity();

        SeekBar getSeekBar();
        RecyclerView getRecyclerView();

        TextView getDuration();
        TextView getPostion();
        ImageView imgPlay();
        LinearLayout getflVideo();
        BarVideoView getVideoView();
        /**
         * This is the only view method that takes data: callers push a VideoDetailsBean in, while
         * every other member returns a widget.
         */
        void updataUI(VideoDetailsBean videoDetails);
    }
}
