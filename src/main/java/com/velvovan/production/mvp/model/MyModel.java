/*
 * Fragment-scoped model with no data calls. It keeps an injected Gson and Application next to the
 * repository manager given to BaseModel.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.MyContract;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then both injected fields are set to null.
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }
}
