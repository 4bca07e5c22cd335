/*
 * Data layer for the main screen. Each method gets the Api service from the repository manager,
 * forwards its arguments unchanged and in the order received to the method of the same name, and
 * returns that Observable. It covers VIP lookup, activation, a first-login call, two statistics
 * reports and ad settings. Unlike LoginModel, it builds no request bodies.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.MainContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.ADBean;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy the injected fields are cleared. None of the request methods below
        // reads them, since they use only mRepositoryManager.
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> getUserVipInfo(String userId, String flag){
        // The Observable is returned unchanged, with no scheduler or error handling added here.
        // Callers choose the threading and when to subscribe.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserVipInfo(userId,flag);
    }

    @Override
    public Observable<BaseBean> activation(String account, String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(account,appName);
    }

    @Override
    public Observable<BaseBean> firstLogin(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(appName);
    }

    @Override
    public Observable<BaseBean> setStatics(String clientType,String pid,String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(clientType,pid,appName);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String appName,String storeName,String version) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(appName,storeName,version);
    }

    @Override
    public Observable<ADBean> getAdControll(String appName,String typeId,String location) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAdControll(appName,typeId,location);
    }
}
