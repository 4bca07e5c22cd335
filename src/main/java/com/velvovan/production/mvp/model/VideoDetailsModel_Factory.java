/*
 * Creates VideoDetailsModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through the static setters of
 * VideoDetailsModel_MembersInjector. Every get() asks each provider again, so whether instances
 * are shared is decided by the providers, not by this factory.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsModel_Factory implements Factory<VideoDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailsModel get() {
    // Constructor injection comes first. The two fields stay null until the next two lines run, so
    // the constructor must not use them.
    VideoDetailsModel instance = new VideoDetailsModel(repositoryManagerProvider.get());
    VideoDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get().
   */
  public static VideoDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoDetailsModel#VideoDetailsModel(IRepositoryManager)}. */
  public static VideoDetailsModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay unset.
    return new VideoDetailsModel(repositoryManager);
  }
}
