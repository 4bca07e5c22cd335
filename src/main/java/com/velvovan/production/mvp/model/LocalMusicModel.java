/*
 * Model for the local music screen. It adds no data calls and keeps only an injected Gson and
 * Application next to the repository manager handed to BaseModel.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.LocalMusicContract;

import javax.inject.Inject;

@ActivityScope
public class LocalMusicModel extends BaseModel implements LocalMusicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocalMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup both fields become null, so any later use would fail.
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }
}
