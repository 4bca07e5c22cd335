/*
 * Dagger module that satisfies DownRingContract.Model requests with DownRingModel and has no
 * factory method of its own.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.DownRingContract;
import com.velvovan.production.mvp.model.DownRingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DownRingModule {

    @Binds
    abstract DownRingContract.Model bindDownRingModel(DownRingModel model);
}
