/*
 * Dagger module, installed by UserAgreementComponent, that binds UserAgreementContract.Model to
 * UserAgreementModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.UserAgreementContract;
import com.velvovan.production.mvp.model.UserAgreementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserAgreementModule {

    @Binds
    abstract UserAgreementContract.Model bindUserAgreementModel(UserAgreementModel model);
}
