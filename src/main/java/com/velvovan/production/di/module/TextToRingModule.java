/*
 * Dagger module that maps TextToRingContract.Model onto TextToRingModel through one abstract
 * @Binds method.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.TextToRingContract;
import com.velvovan.production.mvp.model.TextToRingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TextToRingModule {

    @Binds
    abstract TextToRingContract.Model bindTextToRingModel(TextToRingModel model);
}
