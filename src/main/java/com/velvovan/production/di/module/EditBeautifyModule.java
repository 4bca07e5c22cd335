/*
 * Dagger module declaring EditBeautifyModel as the binding for EditBeautifyContract.Model; Dagger
 * must be able to build EditBeautifyModel itself.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.EditBeautifyContract;
import com.velvovan.production.mvp.model.EditBeautifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditBeautifyModule {

    @Binds
    abstract EditBeautifyContract.Model bindEditBeautifyModel(EditBeautifyModel model);
}
