/*
 * Supplies UploadModel instances to Dagger. get() constructs the model with an IRepositoryManager
 * from the first provider. Then UploadModel_MembersInjector writes Gson and Application from the
 * other two providers. Since each get() calls every provider again, whether an instance is shared
 * is settled by those providers. newInstance() skips field injection, so its model has null mGson
 * and mApplication.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadModel_Factory implements Factory<UploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadModel get() {
    UploadModel instance = new UploadModel(repositoryManagerProvider.get());
    // Injection can only happen once the instance exists; it must be complete before the model is
    // returned.
    UploadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UploadModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadModel(repositoryManager);
  }
}
