/*
 * Same view and model pair as VideoList2Contract: one RecyclerView plus its Activity on the view
 * side, and a paged video list wrapped in BaseBean as an Observable on the model side.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoList3Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RecyclerView getRecyclerView();
        Activity getActivity();
    }

    //P 到 M 层 约定 M要做的事情
    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Page size, page index and type all go in as strings, so callers format the numbers
         * themselves.
         */
        Observable<BaseBean<List<VideoBean>>> GetVideoList(String pageSize,String pageIndex,String type);
    }


}
