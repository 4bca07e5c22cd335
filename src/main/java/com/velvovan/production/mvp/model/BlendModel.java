/*
 * Activity-scoped model with no data calls of its own: it takes the repository manager in its
 * constructor, receives a Gson and the Application by field injection, and lets go of both when
 * destroyed.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.BlendContract;

import javax.inject.Inject;

@ActivityScope
public class BlendModel extends BaseModel implements BlendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls both injected fields so the model holds no
     * Application reference after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
