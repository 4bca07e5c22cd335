/*
 * Dagger module that makes SettingModel the implementation supplied for SettingContract.Model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.SettingContract;
import com.velvovan.production.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
