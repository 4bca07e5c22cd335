/*
 * Creates MyReceiptModel objects for Dagger. get calls the constructor with a repository manager
 * from its provider, then assigns Gson and Application through MyReceiptModel_MembersInjector's
 * static setters, so the result carries all three. Each call to get builds a new instance and asks
 * every provider again.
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
public final class MyReceiptModel_Factory implements Factory<MyReceiptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReceiptModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyReceiptModel get() {
    // The object has to exist before its fields can be injected, so the constructor runs first.
    MyReceiptModel instance = newInstance(repositoryManagerProvider.get());
    MyReceiptModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyReceiptModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyReceiptModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyReceiptModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: the Gson and Application fields stay null until the setters run.
  public static MyReceiptModel newInstance(IRepositoryManager repositoryManager) {
    return new MyReceiptModel(repositoryManager);
  }
}
