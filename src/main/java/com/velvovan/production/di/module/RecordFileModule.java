/*
 * Dagger module binding RecordFileContract.Model to RecordFileModel, so requests for the contract
 * receive the model.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.RecordFileContract;
import com.velvovan.production.mvp.model.RecordFileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordFileModule {

    @Binds
    abstract RecordFileContract.Model bindRecordFileModel(RecordFileModel model);
}
