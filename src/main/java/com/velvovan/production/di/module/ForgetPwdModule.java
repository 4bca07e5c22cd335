/*
 * Dagger module mapping ForgetPwdContract.Model to ForgetPwdModel; injecting the interface yields
 * whatever ForgetPwdModel Dagger supplies.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.ForgetPwdContract;
import com.velvovan.production.mvp.model.ForgetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwdModule {

    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);
}
