/*
 * Creates TextToRingModel instances for Dagger. get() constructs the model with an
 * IRepositoryManager, which its Api calls later use through mRepositoryManager. It then fills Gson
 * and Application through TextToRingModel_MembersInjector. All three providers are asked again on
 * each get(), so instance sharing depends on their scoping. newInstance() runs only the
 * constructor and leaves the two injected fields null.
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
public final class TextToRingModel_Factory implements Factory<TextToRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextToRingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextToRingModel get() {
    TextToRingModel instance = new TextToRingModel(repositoryManagerProvider.get());
    // Fields are set after construction; omitting these calls would leave mGson and mApplication
    // null in the returned model.
    TextToRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextToRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TextToRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextToRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TextToRingModel newInstance(IRepositoryManager repositoryManager) {
    return new TextToRingModel(repositoryManager);
  }
}
