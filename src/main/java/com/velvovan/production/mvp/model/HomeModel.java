/*
 * Issues remote calls on the Api Retrofit service from the repository manager: a paged video list,
 * a ring list bounded by a top argument, adding a collect record, and a raw download by URL. Only
 * addCollect builds a request body, a JSON object with userid and videoid. The other methods pass
 * their strings straight through. Each method returns an unsubscribed Observable. The class is
 * bound to a fragment scope rather than an activity scope.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.HomeContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.VideoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * description: 首页
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageSize, pageIndex and type are passed through unchanged. Nothing here checks the range of
     * pageSize or pageIndex.
     */
    @Override
    public Observable<BaseBean<List<VideoBean>>> GetVideoList(String pageSize, String pageIndex, String type) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetVideoList(pageSize, pageIndex, type);
    }

    @Override
    public Observable<BaseBean<List<RingListBean>>> getRing(String top) {
        // top is forwarded as the given string; no number parsing or range check happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getRing(top);
    }

    @Override
    public Observable<BaseBean> addCollect(String userId, String videoId) {
        // The JSON keys are lowercase userid and videoid, unlike the camel-case parameter names.
        String json = GeneralUtils.getJson(
                new String[]{"userid", "videoid"},
                new String[]{userId, videoId});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).addCollect(body);
    }

    @Override
    public Observable<ResponseBody> down(String url) {
        // Returns the raw ResponseBody instead of a parsed bean. The subscriber has to read and
        // close it, as OkHttp requires for any response body. down maps to the Api method
        // downLoad.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }
}
