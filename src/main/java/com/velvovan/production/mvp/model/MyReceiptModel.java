/*
 * Model marked ActivityScope that holds an injected Gson and Application and adds no data methods
 * beyond its base class; the repository manager goes to the base constructor.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.MyReceiptContract;

import javax.inject.Inject;

@ActivityScope
public class MyReceiptModel extends BaseModel implements MyReceiptContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyReceiptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after the base cleanup, which releases the references.
        this.mGson = null;
        this.mApplication = null;
    }
}
