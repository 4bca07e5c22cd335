/*
 * Holds a repository manager for its base class and an injected Gson and Application, with no
 * request methods of its own.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.FormatContract;

import javax.inject.Inject;

@ActivityScope
public class FormatModel extends BaseModel implements FormatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FormatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first; the two injected fields are null once this returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
