/*
 * Dagger module binding TailoringContract.Model to TailoringModel, so injection by interface
 * yields a TailoringModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.TailoringContract;
import com.velvovan.production.mvp.model.TailoringModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TailoringModule {

    @Binds
    abstract TailoringContract.Model bindTailoringModel(TailoringModel model);
}
