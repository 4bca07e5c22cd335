/*
 * Builds a FlashModel in two steps. The constructor first receives the repository manager, then
 * the Gson and Application are written into its fields by the members injector's static setters.
 * The three providers are only stored here and are not resolved until get runs.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashModel_Factory implements Factory<FlashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlashModel get() {
    // Each get call asks all three providers again and returns a new instance. The constructor
    // must run before the setters, which need an object to write into.
    FlashModel instance = new FlashModel(repositoryManagerProvider.get());
    FlashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlashModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null unless they are
   * injected separately.
   */
  public static FlashModel newInstance(IRepositoryManager repositoryManager) {
    return new FlashModel(repositoryManager);
  }
}
