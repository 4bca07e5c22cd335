/*
 * Dagger module binding MusicLibraryContract.Model to MusicLibraryModel, letting consumers depend
 * on the contract while Dagger supplies the model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.MusicLibraryContract;
import com.velvovan.production.mvp.model.MusicLibraryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MusicLibraryModule {

    @Binds
    abstract MusicLibraryContract.Model bindMusicLibraryModel(MusicLibraryModel model);
}
