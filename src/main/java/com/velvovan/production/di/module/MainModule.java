/*
 * Dagger module that resolves MainContract.Model to MainModel for the component installing it.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.MainContract;
import com.velvovan.production.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
