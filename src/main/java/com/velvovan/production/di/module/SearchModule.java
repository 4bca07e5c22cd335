/*
 * Dagger module binding SearchContract.Model to SearchModel so the contract type can be injected.
 */
package com.velvovan.production.di.module;

import com.velvovan.production.mvp.contract.SearchContract;
import com.velvovan.production.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
