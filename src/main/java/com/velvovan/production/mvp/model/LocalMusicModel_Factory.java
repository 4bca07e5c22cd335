/*
 * Creates LocalMusicModel objects for Dagger in two stages. First it calls the constructor with a
 * repository manager from its provider. Then it sets the Gson and Application fields through
 * LocalMusicModel_MembersInjector's static methods. Every get() call produces a separate model,
 * and the factory stores no result.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalMusicModel_Factory implements Factory<LocalMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalMusicModel get() {
    // The fields are still null inside the constructor. They are filled only by the two lines that
    // follow, in this order.
    LocalMusicModel instance = new LocalMusicModel(repositoryManagerProvider.get());
    LocalMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocalMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalMusicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the model this returns.
   */
  public static LocalMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new LocalMusicModel(repositoryManager);
  }
}
