/*
 * Builds ChildVideoModel instances for Dagger. get() first runs the constructor with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * ChildVideoModel_MembersInjector. The constructor must come first, because field injection needs
 * an existing instance. create() packages the providers into a factory, and newInstance() builds a
 * model without field injection.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildVideoModel_Factory implements Factory<ChildVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildVideoModel get() {
    // Every get() builds a new model and asks each provider again; whether the values are shared
    // comes down to the providers' scopes.
    ChildVideoModel instance = new ChildVideoModel(repositoryManagerProvider.get());
    ChildVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; no values are fetched until get() runs.
   */
  public static ChildVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ChildVideoModel#ChildVideoModel(IRepositoryManager)}. */
  public static ChildVideoModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication stay null until they are injected separately.
    return new ChildVideoModel(repositoryManager);
  }
}
