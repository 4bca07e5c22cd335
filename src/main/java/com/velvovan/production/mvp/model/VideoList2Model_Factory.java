/*
 * Creates VideoList2Model objects for Dagger. get() passes the repository manager to the
 * constructor, then fills the Gson and Application fields through
 * VideoList2Model_MembersInjector's static setters. Each get() asks every provider anew, so any
 * sharing of instances comes from the providers.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoList2Model_Factory implements Factory<VideoList2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoList2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoList2Model get() {
    // The fields are still null at this point, so the constructor must not depend on them.
    VideoList2Model instance = new VideoList2Model(repositoryManagerProvider.get());
    VideoList2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoList2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static VideoList2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoList2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoList2Model#VideoList2Model(IRepositoryManager)}. */
  public static VideoList2Model newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null unless the caller sets them.
    return new VideoList2Model(repositoryManager);
  }
}
