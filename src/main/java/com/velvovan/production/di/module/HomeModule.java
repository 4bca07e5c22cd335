/*
 * Dagger module binding HomeContract.Model to HomeModel for whichever component installs it.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.HomeContract;
import com.velvovan.production.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
