/*
 * Activity-scoped model behind SynthesisContract.Model that declares no data-access methods of its
 * own. It hands its IRepositoryManager to BaseModel and receives Gson and Application by field
 * injection. onDestroy clears both fields after the parent teardown so the model stops holding
 * them.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.SynthesisContract;

import javax.inject.Inject;

@ActivityScope
public class SynthesisModel extends BaseModel implements SynthesisContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SynthesisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
