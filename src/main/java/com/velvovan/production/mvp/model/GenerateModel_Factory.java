/*
 * Makes GenerateModel instances. get calls the constructor with the repository manager, then
 * GenerateModel_MembersInjector's static setters write Gson and Application into the new object.
 * The providers stay unresolved until get is invoked.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateModel_Factory implements Factory<GenerateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GenerateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GenerateModel get() {
    // All three providers are asked again on every call, so each call returns a separate model.
    // Construction must precede the setters because they write into the created instance.
    GenerateModel instance = new GenerateModel(repositoryManagerProvider.get());
    GenerateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GenerateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GenerateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GenerateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null.
   */
  public static GenerateModel newInstance(IRepositoryManager repositoryManager) {
    return new GenerateModel(repositoryManager);
  }
}
