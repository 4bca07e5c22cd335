/*
 * Produces FormatModel instances in two stages. First the constructor gets the repository manager.
 * Then FormatModel_MembersInjector's static setters place the Gson and Application into the
 * fields. Nothing is resolved from the providers until get is called.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatModel_Factory implements Factory<FormatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormatModel get() {
    // Each call to get re-queries every provider and returns a new model. The constructor has to
    // run before the setters, which need the instance.
    FormatModel instance = new FormatModel(repositoryManagerProvider.get());
    FormatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication stay null on the returned model.
   */
  public static FormatModel newInstance(IRepositoryManager repositoryManager) {
    return new FormatModel(repositoryManager);
  }
}
