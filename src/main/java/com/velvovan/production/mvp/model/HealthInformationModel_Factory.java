/*
 * Assembles HealthInformationModel instances. get passes the repository manager to the
 * constructor, then hands the Gson and Application to HealthInformationModel_MembersInjector's
 * static setters to fill the fields. Providers are held as they are and resolved only inside get.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthInformationModel_Factory implements Factory<HealthInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthInformationModel get() {
    // Every call asks the three providers again and returns a distinct model. The object must
    // exist before the setters can write into it, which fixes the order.
    HealthInformationModel instance = new HealthInformationModel(repositoryManagerProvider.get());
    HealthInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so the returned model has null mGson and mApplication.
   */
  public static HealthInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new HealthInformationModel(repositoryManager);
  }
}
