/*
 * Model for a second paged video list. GetVideoList forwards its page size, page index and type
 * strings to the Api service without change and returns its Observable. The Gson and Application
 * fields are set by Dagger after construction and cleared in onDestroy().
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.VideoList3Contract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoList3Model extends BaseModel implements VideoList3Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoList3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first. After this point both fields are null and must not be read.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VideoBean>>> GetVideoList(String pagesize, String pageindex, String type) {
        // The Api service is fetched per call, and the caller subscribes to the result.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetVideoList(pagesize, pageindex, type);
    }

}
