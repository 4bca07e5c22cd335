/*
 * Model for a paged video list. GetVideoList passes its page size, page index and type strings
 * unchanged to the Api service and returns that service's Observable. Dagger fills the Gson and
 * Application fields after construction, and onDestroy() clears them.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.VideoList2Contract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoList2Model extends BaseModel implements VideoList2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoList2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. Both fields are null from here on, so no code may read them
        // once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VideoBean>>> GetVideoList(String pagesize, String pageindex, String type) {
        // The service is taken from the repository manager on each call; no subscription happens
        // here.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetVideoList(pagesize, pageindex, type);
    }

}
