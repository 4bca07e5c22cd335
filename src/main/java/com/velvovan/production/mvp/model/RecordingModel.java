/*
 * Model marked ActivityScope that fetches material data over the network. material asks the
 * repository manager for the Retrofit Api service and returns that service's Observable for the
 * given id. Gson and Application are injected but not used by material, and onDestroy nulls them.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.RecordingContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.ReplaceBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecordingModel extends BaseModel implements RecordingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<ReplaceBean>>> material(String materialId) {
        // The Observable is returned as is, with no scheduling or error handling added here, so
        // the caller picks the threads, subscribes and handles errors.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .material(materialId);
    }
}
