/*
 * Dagger module binding RingContract.Model to RingModel via a single @Binds declaration.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.RingContract;
import com.velvovan.production.mvp.model.RingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RingModule {

    @Binds
    abstract RingContract.Model bindRingModel(RingModel model);
}
