/*
 * Dagger module listed in VideoDetailsComponent that makes VideoDetailsModel the implementation of
 * VideoDetailsContract.Model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.VideoDetailsContract;
import com.velvovan.production.mvp.model.VideoDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoDetailsModule {

    @Binds
    abstract VideoDetailsContract.Model bindVideoDetailsModel(VideoDetailsModel model);
}
