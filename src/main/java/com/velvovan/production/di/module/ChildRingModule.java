/*
 * Dagger module binding ChildRingContract.Model to ChildRingModel, so any request for the
 * interface receives a ChildRingModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.ChildRingContract;
import com.velvovan.production.mvp.model.ChildRingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChildRingModule {

    @Binds
    abstract ChildRingContract.Model bindChildRingModel(ChildRingModel model);
}
