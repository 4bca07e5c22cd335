/*
 * Dagger module binding MyContract.Model to MyModel through one abstract @Binds method.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.MyContract;
import com.velvovan.production.mvp.model.MyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {

    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);
}
