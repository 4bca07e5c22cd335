/*
 * Serves an activity's search screen. It runs a keyword search for rings, adds a ring to the
 * user's collection, downloads a file by URL and loads the suggested search keywords. Every call
 * obtains the Api service from the repository manager and returns its Observable without
 * subscribing, so the caller decides when the request runs and on which thread. The injected Gson
 * and Application are cleared in onDestroy.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.SearchContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.SearchKeywordsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<List<RingListBean>>> searhchRing(String keyword) {
        // The keyword is passed as is; any trimming or empty-string check has to happen before
        // this call.
        return mRepositoryManager.obtainRetrofitService(Api.class).searhchRing(keyword);
    }

    @Override
    public Observable<BaseBean> addCollect(String userid, String videoid) {
        // The JSON body pairs "userid" with userid and "videoid" with videoid by array position,
        // the same shape as RingTypeModel.addCollect.
        String jsonString = GeneralUtils.getJson(new String[]{"userid", "videoid"}, new String[]{userid, videoid});
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return mRepositoryManager.obtainRetrofitService(Api.class).addCollect(bodyJson);
    }

    @Override
    public Observable<ResponseBody> down(String url) {
        // Returns the raw ResponseBody from downLoad, so the subscriber owns the stream and must
        // close it.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }

    @Override
    public Observable<BaseBean<List<SearchKeywordsBean>>> GetSearchKeywords() {
        // Takes no arguments; the keyword list comes back inside BaseBean unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetSearchKeywords();
    }
}
