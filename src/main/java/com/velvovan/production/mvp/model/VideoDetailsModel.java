/*
 * Activity-scoped model that maps VideoDetailsContract requests onto the Api Retrofit service
 * taken from the repository manager. getVideoDetail() and downLoad() forward their string argument
 * unchanged. addCollect() first wraps the user and video ids in a JSON body. Every method returns
 * the service's Observable without subscribing, so the caller chooses threads and handles errors.
 * onDestroy clears the injected Gson and Application after BaseModel's teardown.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.VideoDetailsContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class VideoDetailsModel extends BaseModel implements VideoDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取详情信息
     */
    @Override
    public Observable<BaseBean<List<VideoDetailsBean>>> getVideoDetail(String videoId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getVideoDetail(videoId);
    }

    @Override
    public Observable<BaseBean> addCollect(String userId, String videoId) {
        // Key and value arrays are parallel: userid matches userId and videoid matches videoId, so
        // both arrays must be kept in the same order.
        String json = GeneralUtils.getJson(new String[]{"userid", "videoid"}, new String[]{userId, videoId});
        // Posts the JSON string with an application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).addCollect(body);
    }

    @Override
    public Observable<ResponseBody> downLoad(String url) {
        // Returns the raw ResponseBody rather than a parsed bean, so reading and storing the
        // downloaded bytes is left to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }
}
