/*
 * Dagger module binding FormatContract.Model to FormatModel through an abstract @Binds method with
 * no body.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.FormatContract;
import com.velvovan.production.mvp.model.FormatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormatModule {

    @Binds
    abstract FormatContract.Model bindFormatModel(FormatModel model);
}
