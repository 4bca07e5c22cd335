/*
 * Dagger module that resolves RingTypeContract.Model to RingTypeModel whenever a component using
 * it needs the model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.RingTypeContract;
import com.velvovan.production.mvp.model.RingTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RingTypeModule {

    @Binds
    abstract RingTypeContract.Model bindRingTypeModel(RingTypeModel model);
}
