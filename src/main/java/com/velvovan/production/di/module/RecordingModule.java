/*
 * Dagger module declaring that RecordingModel satisfies RecordingContract.Model, with no other
 * bindings.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.RecordingContract;
import com.velvovan.production.mvp.model.RecordingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordingModule {

    @Binds
    abstract RecordingContract.Model bindRecordingModel(RecordingModel model);
}
