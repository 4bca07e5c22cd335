/*
 * Dagger module binding ChildVideoContract.Model, the type ChildVideoPresenter's constructor asks
 * for, to ChildVideoModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.ChildVideoContract;
import com.velvovan.production.mvp.model.ChildVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChildVideoModule {

    @Binds
    abstract ChildVideoContract.Model bindChildVideoModel(ChildVideoModel model);
}
