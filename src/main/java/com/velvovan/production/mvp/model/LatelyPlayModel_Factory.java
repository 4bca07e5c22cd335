/*
 * Builds LatelyPlayModel instances for Dagger. get() passes a repository manager to the
 * constructor, then fills the Gson and Application fields through
 * LatelyPlayModel_MembersInjector's static setters. The factory holds only the three providers and
 * keeps no built instance.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatelyPlayModel_Factory implements Factory<LatelyPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LatelyPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LatelyPlayModel get() {
    // Constructor injection runs first. The fields stay null until the two setters below run, so
    // the constructor cannot rely on them.
    LatelyPlayModel instance = new LatelyPlayModel(repositoryManagerProvider.get());
    LatelyPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LatelyPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LatelyPlayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LatelyPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model has null mGson and mApplication unless
   * something injects them afterwards.
   */
  public static LatelyPlayModel newInstance(IRepositoryManager repositoryManager) {
    return new LatelyPlayModel(repositoryManager);
  }
}
