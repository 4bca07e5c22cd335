/*
 * Builds BlendModel instances for Dagger. get() first calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * BlendModel_MembersInjector; the constructor must come first, since field injection needs an
 * existing object. create() bundles the three providers into a factory, and newInstance() builds
 * the model without field injection.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlendModel_Factory implements Factory<BlendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlendModel get() {
    // Each call to get() pulls fresh values from all three providers; whether they come back
    // shared depends on the scope each provider was bound with.
    BlendModel instance = new BlendModel(repositoryManagerProvider.get());
    BlendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Takes the same three providers as the constructor and only wraps them, so nothing is fetched
   * until get() runs.
   */
  public static BlendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BlendModel#BlendModel(IRepositoryManager)}. */
  public static BlendModel newInstance(IRepositoryManager repositoryManager) {
    // Unlike get(), this leaves mGson and mApplication null; the caller must inject them before
    // the model uses them.
    return new BlendModel(repositoryManager);
  }
}
