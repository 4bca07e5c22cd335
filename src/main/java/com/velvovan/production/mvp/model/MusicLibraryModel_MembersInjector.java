/*
 * Fills the Gson and Application fields of a MusicLibraryModel that already exists. injectMembers
 * draws one value from each stored provider and writes it through the static setters.
 * MusicLibraryModel_Factory calls those setters directly after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicLibraryModel_MembersInjector implements MembersInjector<MusicLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicLibraryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MusicLibraryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MusicLibraryModel instance) {
    // Both providers are queried on every call. Gson is set before Application, and no value is
    // kept between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MusicLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MusicLibraryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
