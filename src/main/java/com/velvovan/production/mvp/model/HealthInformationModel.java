/*
 * Keeps a repository manager for its base class together with an injected Gson and Application,
 * and adds no request methods.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.HealthInformationContract;

import javax.inject.Inject;

/**
 * description: 健康资讯
 */
@ActivityScope
public class HealthInformationModel extends BaseModel implements HealthInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HealthInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup goes first; both injected fields are null after this method returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
