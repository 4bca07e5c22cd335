/*
 * Builds ChildRingModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then fills the Gson and Application fields through
 * ChildRingModel_MembersInjector; the constructor has to run first, since fields can only be set
 * on an existing object. create() wraps the providers into a factory, and newInstance() skips
 * field injection.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildRingModel_Factory implements Factory<ChildRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildRingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildRingModel get() {
    // A new model is built on every call, and each provider is asked again, so sharing depends
    // only on how the providers are scoped.
    ChildRingModel instance = new ChildRingModel(repositoryManagerProvider.get());
    ChildRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ChildRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ChildRingModel#ChildRingModel(IRepositoryManager)}. */
  public static ChildRingModel newInstance(IRepositoryManager repositoryManager) {
    // The returned model has null mGson and mApplication until someone injects them.
    return new ChildRingModel(repositoryManager);
  }
}
