/*
 * Dagger module declaring LocalMusicModel as the implementation handed out for
 * LocalMusicContract.Model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.LocalMusicContract;
import com.velvovan.production.mvp.model.LocalMusicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocalMusicModule {

    @Binds
    abstract LocalMusicContract.Model bindLocalMusicModel(LocalMusicModel model);
}
