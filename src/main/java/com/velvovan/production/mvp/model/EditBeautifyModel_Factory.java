/*
 * Builds EditBeautifyModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * EditBeautifyModel_MembersInjector. That order is required, because field injection needs an
 * instance to write into. create() wraps the three providers, and newInstance() returns a model
 * without field injection.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBeautifyModel_Factory implements Factory<EditBeautifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditBeautifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditBeautifyModel get() {
    // Each get() builds a new model and asks each provider again, so whether instances are shared
    // rests entirely on the providers' scopes.
    EditBeautifyModel instance = new EditBeautifyModel(repositoryManagerProvider.get());
    EditBeautifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditBeautifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; no value is fetched until get() is called.
   */
  public static EditBeautifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditBeautifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link EditBeautifyModel#EditBeautifyModel(IRepositoryManager)}. */
  public static EditBeautifyModel newInstance(IRepositoryManager repositoryManager) {
    // The returned model keeps null mGson and mApplication until they are injected separately.
    return new EditBeautifyModel(repositoryManager);
  }
}
