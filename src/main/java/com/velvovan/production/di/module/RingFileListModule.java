/*
 * Dagger module binding RingFileListContract.Model to RingFileListModel; the module is abstract,
 * so only its @Binds declaration is used.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.RingFileListContract;
import com.velvovan.production.mvp.model.RingFileListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RingFileListModule {

    @Binds
    abstract RingFileListContract.Model bindRingFileListModel(RingFileListModel model);
}
