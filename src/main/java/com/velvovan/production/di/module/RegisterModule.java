/*
 * Dagger module mapping RegisterContract.Model to RegisterModel for injection into whatever asks
 * for the interface.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.RegisterContract;
import com.velvovan.production.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
