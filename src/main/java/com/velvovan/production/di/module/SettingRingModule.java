/*
 * Dagger module binding SettingRingContract.Model to SettingRingModel for the component that
 * installs this module.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.SettingRingContract;
import com.velvovan.production.mvp.model.SettingRingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingRingModule {

    @Binds
    abstract SettingRingContract.Model bindSettingRingModel(SettingRingModel model);
}
