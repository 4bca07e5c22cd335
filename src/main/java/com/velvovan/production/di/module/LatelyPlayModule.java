/*
 * Dagger module that binds LatelyPlayContract.Model to LatelyPlayModel, so the interface resolves
 * to that model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.LatelyPlayContract;
import com.velvovan.production.mvp.model.LatelyPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LatelyPlayModule {

    @Binds
    abstract LatelyPlayContract.Model bindLatelyPlayModel(LatelyPlayModel model);
}
