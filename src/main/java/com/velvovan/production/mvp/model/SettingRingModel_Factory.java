/*
 * Builds ready-to-use SettingRingModel instances for Dagger. get() first constructs the model with
 * an IRepositoryManager from one provider. It then writes its Gson and Application fields through
 * SettingRingModel_MembersInjector, using the other two providers. Every get() asks each provider
 * again, so any sharing of instances comes from those providers, not from this class. create()
 * wraps the three providers into a factory; newInstance() only runs the constructor and leaves
 * both injected fields null.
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
public final class SettingRingModel_Factory implements Factory<SettingRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingRingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingRingModel get() {
    SettingRingModel instance = new SettingRingModel(repositoryManagerProvider.get());
    // Field injection can only happen once the object exists, so it follows the constructor;
    // dropping either line leaves that field null.
    SettingRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingRingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingRingModel(repositoryManager);
  }
}
