/*
 * Dagger module in WebComponent that binds WebContract.Model to WebModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.WebContract;
import com.velvovan.production.mvp.model.WebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebModule {

    @Binds
    abstract WebContract.Model bindWebModel(WebModel model);
}
