/*
 * Supplies the list of ring types for a fragment. It returns the Observable from the Api service's
 * getTypeList call, and the request only goes out once that Observable is subscribed. The injected
 * Gson and Application are cleared in onDestroy, and the model should not be used after that.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.RingContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.GetTypeListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RingModel extends BaseModel implements RingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<GetTypeListBean>>> getTypeList() {
        // The BaseBean wrapper and its list are handed back unchanged; no mapping, caching or
        // error handling happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getTypeList();
    }
}
