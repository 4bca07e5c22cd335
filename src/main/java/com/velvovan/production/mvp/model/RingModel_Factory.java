/*
 * Creates RingModel objects on demand. get passes a repository manager into the constructor, then
 * sets the Gson and Application fields through the RingModel members injector, so a returned
 * instance has all three dependencies. create and the constructor only store the providers;
 * nothing is pulled from them until get runs.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingModel_Factory implements Factory<RingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RingModel get() {
    // Every get builds a new RingModel; this class keeps no instance between calls.
    RingModel instance = new RingModel(repositoryManagerProvider.get());
    RingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone and leaves mGson and mApplication null.
   */
  public static RingModel newInstance(IRepositoryManager repositoryManager) {
    return new RingModel(repositoryManager);
  }
}
