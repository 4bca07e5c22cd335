/*
 * Dagger module that makes BlendModel the implementation injected wherever BlendContract.Model is
 * requested.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.BlendContract;
import com.velvovan.production.mvp.model.BlendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlendModule {

    @Binds
    abstract BlendContract.Model bindBlendModel(BlendModel model);
}
