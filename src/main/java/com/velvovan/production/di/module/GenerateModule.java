/*
 * Dagger module that makes requests for GenerateContract.Model resolve to GenerateModel, the only
 * binding it declares.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.GenerateContract;
import com.velvovan.production.mvp.model.GenerateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GenerateModule {

    @Binds
    abstract GenerateContract.Model bindGenerateModel(GenerateModel model);
}
