/*
 * Holds a repository manager for its base class plus an injected Gson and Application, and defines
 * no data calls of its own.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.FlashContract;

import javax.inject.Inject;

/**
 * description: 欢迎页
 */
@ActivityScope
public class FlashModel extends BaseModel implements FlashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FlashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; after it, mGson and mApplication both read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
