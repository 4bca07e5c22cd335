/*
 * Builds UserAgreementModel instances on Dagger's request. get() first calls the constructor with
 * an IRepositoryManager from its provider. Then UserAgreementModel_MembersInjector sets the Gson
 * and Application fields from the other two providers. Each get() queries all providers afresh, so
 * scoping comes from the providers handed to create(). newInstance() offers only the constructor
 * step and leaves both injected fields null.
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
public final class UserAgreementModel_Factory implements Factory<UserAgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserAgreementModel get() {
    UserAgreementModel instance = new UserAgreementModel(repositoryManagerProvider.get());
    // Runs after construction because these are field injections; skipping them returns a model
    // with null mGson and mApplication.
    UserAgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserAgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserAgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAgreementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserAgreementModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAgreementModel(repositoryManager);
  }
}
