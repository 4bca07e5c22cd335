/*
 * Handles the settings screen's logout request. logout packs the phone number and app name into a
 * JSON body, posts it through the Api service and returns an Observable of UserBean, which only
 * runs when subscribed. The injected Gson and Application are dropped in onDestroy.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.SettingContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UserBean> logout(String phone, String appName) {
        // The keys are "User_Phone" and "APP_Name", matched by position to phone and appName.
        // Their spelling and case must match what the server reads.
        String jsonString = GeneralUtils.getJson(new String[]{"User_Phone", "APP_Name"}, new String[]{phone, appName});
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json"), jsonString);
        // Unlike the other models, the reply is typed as UserBean rather than BaseBean.
        return mRepositoryManager.obtainRetrofitService(Api.class).logout(bodyJson);
    }
}
