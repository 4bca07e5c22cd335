/*
 * Model marked FragmentScope, unlike the activity-scoped models beside it, that holds an injected
 * Gson and Application and adds no data methods of its own.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.RecordFileContract;

import javax.inject.Inject;

@FragmentScope
public class RecordFileModel extends BaseModel implements RecordFileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordFileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after the base cleanup drops the model's references to them.
        this.mGson = null;
        this.mApplication = null;
    }
}
