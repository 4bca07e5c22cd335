/*
 * Creates VideoListModel objects for Dagger. get() builds the model from the repository manager,
 * then fills the Gson and Application fields with VideoListModel_MembersInjector's static setters.
 * Providers are asked on each call, so this factory itself keeps no instance.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListModel_Factory implements Factory<VideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoListModel get() {
    // The fields are unset during construction and are filled only by the next two lines.
    VideoListModel instance = new VideoListModel(repositoryManagerProvider.get());
    VideoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; it asks none of them for a value.
   */
  public static VideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoListModel#VideoListModel(IRepositoryManager)}. */
  public static VideoListModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so mGson and mApplication stay null.
    return new VideoListModel(repositoryManager);
  }
}
