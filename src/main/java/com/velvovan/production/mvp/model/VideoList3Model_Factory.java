/*
 * Creates VideoList3Model objects for Dagger. The constructor gets the repository manager, and
 * VideoList3Model_MembersInjector's static setters then fill the Gson and Application fields.
 * Providers are queried on every get(), so instance sharing depends on them, not on this class.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoList3Model_Factory implements Factory<VideoList3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoList3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoList3Model get() {
    // The fields are still null until the two setter calls below run.
    VideoList3Model instance = new VideoList3Model(repositoryManagerProvider.get());
    VideoList3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoList3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; no provider is called here.
   */
  public static VideoList3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoList3Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoList3Model#VideoList3Model(IRepositoryManager)}. */
  public static VideoList3Model newInstance(IRepositoryManager repositoryManager) {
    // Runs the constructor only, so both injected fields remain unset.
    return new VideoList3Model(repositoryManager);
  }
}
