/*
 * Dagger module declaring SynthesisModel as the binding for SynthesisContract.Model, with no
 * provider code.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.SynthesisContract;
import com.velvovan.production.mvp.model.SynthesisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SynthesisModule {

    @Binds
    abstract SynthesisContract.Model bindSynthesisModel(SynthesisModel model);
}
