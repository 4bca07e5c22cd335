/*
 * Fragment-scoped model with two Retrofit calls, made through the repository manager's Api
 * service: a list of collected items filtered by user and type, and a raw file download. Both
 * return unsubscribed Observables, so the request runs only when the caller subscribes. Injected
 * Gson and Application references are dropped in onDestroy.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.ChildVideoContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class ChildVideoModel extends BaseModel implements ChildVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChildVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup, then clears the injected fields so the Application reference does
     * not outlive the model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CollectBean>>> getCollectList(String userId,String type) {
        // Same Api call as the ring model's list; userId and type pass through unchecked.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCollectList(userId,type);
    }

    @Override
    public Observable<ResponseBody> downLoad(String videoPath) {
        // Returns the raw body, so the subscriber must read and close it.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(videoPath);
    }
}
