/*
 * Declares an MVP pair whose model lists rings for one type id, downloads a URL and adds an item
 * to a user's collection. Every call returns an RxJava Observable. The view exposes its Activity
 * and one RecyclerView.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface RingTypeContract {

    interface Model extends IModel {

        /**
         * The type id is passed as a String, and the list arrives wrapped in BaseBean.
         */
        Observable<BaseBean<List<RingTypeBean>>> getRingByTypeid(String typeid);

        /**
         * The subscriber receives a streamed OkHttp body that it must read and then close.
         */
        Observable<ResponseBody> down(String url);

        /**
         * The user id comes before the video id, as in HomeContract.addCollect.
         */
        Observable<BaseBean> addCollect(String userId, String videoId);

    }

    interface View extends IView {
        Activity getActivity();

        RecyclerView getRecyclerView();
    }
}
