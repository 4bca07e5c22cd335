/*
 * Dagger module used by VideoListComponent to bind VideoListContract.Model to VideoListModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.VideoListContract;
import com.velvovan.production.mvp.model.VideoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoListModule {

    @Binds
    abstract VideoListContract.Model bindVideoListModel(VideoListModel model);
}
