/*
 * Dagger module that makes PrivateModel the injected implementation of PrivateContract.Model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.PrivateContract;
import com.velvovan.production.mvp.model.PrivateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PrivateModule {

    @Binds
    abstract PrivateContract.Model bindPrivateModel(PrivateModel model);
}
