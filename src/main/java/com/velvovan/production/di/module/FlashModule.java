/*
 * Dagger module that binds FlashContract.Model to FlashModel, so callers depend only on the
 * contract.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.FlashContract;
import com.velvovan.production.mvp.model.FlashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FlashModule {

    @Binds
    abstract FlashContract.Model bindFlashModel(FlashModel model);
}
