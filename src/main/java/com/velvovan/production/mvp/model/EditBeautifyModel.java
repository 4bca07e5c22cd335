/*
 * Activity-scoped model with no data calls: the constructor takes the repository manager, field
 * injection supplies a Gson and the Application, and onDestroy drops both.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.EditBeautifyContract;

import javax.inject.Inject;

@ActivityScope
public class EditBeautifyModel extends BaseModel implements EditBeautifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditBeautifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected fields are nulled so the Application is not
     * held after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
