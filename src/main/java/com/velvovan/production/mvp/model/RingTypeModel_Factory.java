/*
 * Produces RingTypeModel objects. get constructs one with a repository manager and then injects
 * Gson and Application through RingTypeModel_MembersInjector. This is the same two-step order as
 * the other model factories. The providers passed to create or the constructor are only stored,
 * and each get call draws from every provider once.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingTypeModel_Factory implements Factory<RingTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RingTypeModel get() {
    // Fields are filled after construction, so the constructor must not depend on mGson or
    // mApplication.
    RingTypeModel instance = new RingTypeModel(repositoryManagerProvider.get());
    RingTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RingTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RingTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RingTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model built this way has null Gson and Application until they are
   * set.
   */
  public static RingTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new RingTypeModel(repositoryManager);
  }
}
