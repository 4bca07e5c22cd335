/*
 * Assembles TailoringModel instances for Dagger. get() builds the model with an IRepositoryManager
 * from its provider. It then has TailoringModel_MembersInjector write the Gson and Application
 * fields from the remaining two providers. Providers are queried on every get(), so whether
 * callers share an instance depends on how those providers were scoped. newInstance() is the bare
 * constructor path and leaves both injected fields unset.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TailoringModel_Factory implements Factory<TailoringModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TailoringModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TailoringModel get() {
    TailoringModel instance = new TailoringModel(repositoryManagerProvider.get());
    // Injection must follow construction; without these two calls the returned model would have
    // null mGson and mApplication.
    TailoringModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TailoringModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TailoringModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TailoringModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TailoringModel newInstance(IRepositoryManager repositoryManager) {
    return new TailoringModel(repositoryManager);
  }
}
