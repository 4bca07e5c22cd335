/*
 * Declares an MVP pair with the same collected-list call as ChildRingContract but no cancel call.
 * Its download method is named downLoad rather than down. The view exposes only its Activity and
 * one RecyclerView.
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

public interface ChildVideoContract {

    interface Model extends IModel {

        Observable<BaseBean<List<CollectBean>>> getCollectList(String userId, String type);

        /**
         * The subscriber gets a streamed OkHttp body that it must read and then close.
         */
        Observable<ResponseBody> downLoad(String url);
    }

    interface View extends IView {

        Activity getActivity();

        RecyclerView getRecyclerView();
    }
}
