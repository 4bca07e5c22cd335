/*
 * Dagger module in VipComponent that binds VipContract.Model to VipModel.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.VipContract;
import com.velvovan.production.mvp.model.VipModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VipModule {

    @Binds
    abstract VipContract.Model bindVipModel(VipModel model);
}
