package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.VideoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Home screen contract: video list, ring list, collecting a ring and downloading.
 */
public interface HomeContract {

    interface Model extends IModel {
        /**
         * Page size, page index and type are passed as strings, not ints.
         */
        Observable<BaseBean<List<VideoBean>>> GetVideoList(String pageSize, String pageIndex, String type);

        Observable<BaseBean<List<RingListBean>>> getRing(String top);

        /**
         * Takes the user id before the video id, as RingTypeContract, SearchContract and
         * VideoDetailsContract do.
         */
        Observable<BaseBean> addCollect(String userId, String videoId);

        Observable<ResponseBody> down(String url);
    }

    interface View extends IView {

        Activity getActivity();

        RecyclerView getRvVideoList();

        RecyclerView getRvRingList();

        /**
         * The presenter gets a container for ads through this getter.
         */
        FrameLayout getAdControls();
    }
}
