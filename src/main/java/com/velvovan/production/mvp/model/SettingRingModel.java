/*
 * Gives an activity one remote call: downloading a file by URL through the Api service's downLoad
 * method. The returned Observable of ResponseBody only runs when subscribed, and the subscriber
 * must consume and close the body. The injected Gson and Application are cleared in onDestroy, so
 * the model should not be used after that.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.SettingRingContract;
import com.velvovan.production.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class SettingRingModel extends BaseModel implements SettingRingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingRingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> down(String url) {
        // The URL goes through unchanged, so it must already be in the form downLoad expects.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }
}
