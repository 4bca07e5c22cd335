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
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> getUserVipInfo(String userId, String flag){
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserVipInfo(userId,flag);
    }

    @Override
    public Observable<BaseBean> activation(String userId, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(userId,code);
    }

    @Override
    public Observable<BaseBean> firstLogin(String id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(id);
    }

    @Override
    public Observable<BaseBean> setStatics(String url,String adId,String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(url,adId,appName);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String url,String adId,String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(url,adId,appName);
    }

    @Override
    public Observable<ADBean> getAdControll(String name,String version,String device) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAdControll(name,version,device);
    }
}
