/*
 * Model for the web screen. downLoad passes a path to the Api service and returns an Observable of
 * the raw OkHttp ResponseBody, which leaves reading and saving the bytes to the subscriber. Dagger
 * sets the Gson and Application fields, and onDestroy() clears them after the base cleanup.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.WebContract;
import com.velvovan.production.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both fields are null; downLoad does not use them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> downLoad(String downPath) {
        // The path goes to the service unchanged, and the service is looked up on every call.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(downPath);
    }

}
