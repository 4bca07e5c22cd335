package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.SearchKeywordsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Search contract: keyword tags, ring search by keyword, download and collect.
 */
public interface SearchContract {

    interface Model extends IModel {
        Observable<BaseBean<List<SearchKeywordsBean>>> GetSearchKeywords();

        /**
         * Searches by keyword only; no user id is sent.
         */
        Observable<BaseBean<List<RingListBean>>> searhchRing(String keyword);

        Observable<ResponseBody> down(String url);
        /**
         * The user id comes before the video id, as in RingTypeContract.
         */
        Observable<BaseBean> addCollect(String userId, String videoId);
    }

    interface View extends IView {
        Activity getActivity();

        EditText getEtSearch();

        /**
         * Two separate lists, one for keyword tabs and one for results.
         */
        RecyclerView getTabRv();
        RecyclerView getCotentRv();

    }
}
