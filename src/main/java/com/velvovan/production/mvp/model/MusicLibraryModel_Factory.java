/*
 * Produces MusicLibraryModel objects for Dagger. get() first calls the constructor with a
 * repository manager from its provider. It then sets Gson and Application through the static
 * setters of MusicLibraryModel_MembersInjector. The factory stores no model, so every call returns
 * a new one.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicLibraryModel_Factory implements Factory<MusicLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicLibraryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicLibraryModel get() {
    // The constructor runs before any field is set. mGson and mApplication are assigned only by
    // the two lines that follow.
    MusicLibraryModel instance = new MusicLibraryModel(repositoryManagerProvider.get());
    MusicLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MusicLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MusicLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MusicLibraryModel newInstance(IRepositoryManager repositoryManager) {
    // Builds through the constructor only, so the returned model carries null mGson and
    // mApplication until something injects them.
    return new MusicLibraryModel(repositoryManager);
  }
}
