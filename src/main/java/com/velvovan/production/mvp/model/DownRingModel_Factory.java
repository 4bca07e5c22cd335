/*
 * Builds DownRingModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * DownRingModel_MembersInjector. The constructor must run first, since field injection needs an
 * existing object. create() wraps the providers, and newInstance() skips field injection.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownRingModel_Factory implements Factory<DownRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownRingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownRingModel get() {
    // A fresh model is built each time, and all three providers are asked again; whether values
    // are shared depends on how the providers were scoped.
    DownRingModel instance = new DownRingModel(repositoryManagerProvider.get());
    DownRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved before get().
   */
  public static DownRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link DownRingModel#DownRingModel(IRepositoryManager)}. */
  public static DownRingModel newInstance(IRepositoryManager repositoryManager) {
    // The result has null mGson and mApplication until a members injector fills them.
    return new DownRingModel(repositoryManager);
  }
}
