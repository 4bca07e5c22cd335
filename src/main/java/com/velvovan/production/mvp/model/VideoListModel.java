/*
 * Model for the first paged video list. GetVideoList passes the page size, page index and type
 * strings to the Api service and returns the resulting Observable unchanged. Dagger sets the Gson
 * and Application fields after construction, and onDestroy() drops them.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.VideoListContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoListModel extends BaseModel implements VideoListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs before the fields are cleared. Neither field may be read after
        // destroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VideoBean>>> GetVideoList(String pagesize, String pageindex, String type) {
        // The service is looked up again on every call; nothing is subscribed here.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetVideoList(pagesize,pageindex, type);
    }

}
