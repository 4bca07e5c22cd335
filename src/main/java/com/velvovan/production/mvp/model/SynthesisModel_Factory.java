/*
 * Produces SynthesisModel objects for Dagger in two steps. The constructor receives an
 * IRepositoryManager from the first provider. Then SynthesisModel_MembersInjector sets the Gson
 * and Application fields from the other two providers. Each get() re-queries all three providers,
 * so scoping is decided by the providers passed to create(). newInstance() skips field injection,
 * so its result has null mGson and mApplication.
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
public final class SynthesisModel_Factory implements Factory<SynthesisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SynthesisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SynthesisModel get() {
    SynthesisModel instance = new SynthesisModel(repositoryManagerProvider.get());
    // Runs after construction because these are fields, not constructor arguments; the instance is
    // returned only once both are set.
    SynthesisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SynthesisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SynthesisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SynthesisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SynthesisModel newInstance(IRepositoryManager repositoryManager) {
    return new SynthesisModel(repositoryManager);
  }
}
