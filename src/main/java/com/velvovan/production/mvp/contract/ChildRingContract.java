/*
 * Declares an MVP pair whose model lists collected items by user id and type, cancels a collected
 * item by user id and item id, and fetches a URL as a raw response. Each model call returns an
 * RxJava Observable, so no request runs until something subscribes. The view exposes only its
 * Activity and one RecyclerView.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ChildRingContract {

    interface Model extends IModel {
       Observable<BaseBean<List<CollectBean>>> getCollectList(String userId,String type);

        Observable<BaseBean> cancelCollect(String userId,String id);

        /**
         * OkHttp streams a ResponseBody, so the subscriber must read it and then close it.
         */
        Observable<ResponseBody> down(String url);

    }

    interface View extends IView {

        Activity getActivity();

        RecyclerView getRecyclerView();
    }
}
