/*
 * Builds RingFileListModel objects for the injection graph. get pulls a repository manager for the
 * constructor, then pulls Gson and Application and writes them into the new object through the
 * members injector's static setters. Each get call makes a fresh instance and calls every provider
 * once.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingFileListModel_Factory implements Factory<RingFileListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingFileListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RingFileListModel get() {
    // The constructor runs before the fields are set, so mGson and mApplication are still null
    // while it runs.
    RingFileListModel instance = new RingFileListModel(repositoryManagerProvider.get());
    RingFileListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RingFileListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RingFileListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RingFileListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the Gson and Application fields stay null unless the caller
   * injects them afterwards.
   */
  public static RingFileListModel newInstance(IRepositoryManager repositoryManager) {
    return new RingFileListModel(repositoryManager);
  }
}
