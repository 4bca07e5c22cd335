/*
 * Activity-scoped model with no data methods: it takes the repository manager in its constructor,
 * receives a Gson and the Application by field injection, and releases both when destroyed.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.DownRingContract;

import javax.inject.Inject;

@ActivityScope
public class DownRingModel extends BaseModel implements DownRingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownRingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then nulls both fields so the model no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
