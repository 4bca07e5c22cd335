/*
 * Model for the music library screen. Its single data call, getTypeList, takes the Api service
 * from the repository manager and returns that service's list Observable with no arguments and no
 * local processing. The injected Gson and Application are kept only to be released in onDestroy.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.mvp.contract.MusicLibraryContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.GetTypeListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MusicLibraryModel extends BaseModel implements MusicLibraryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MusicLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base cleanup, so they are null for the rest of the
        // model's life.
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<GetTypeListBean>>> getTypeList() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTypeList();
    }

}
