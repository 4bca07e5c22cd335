/*
 * Dagger module binding LoginContract.Model to LoginModel; the abstract method is never called at
 * runtime.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.LoginContract;
import com.velvovan.production.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
