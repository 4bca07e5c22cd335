/*
 * Injects the Gson and Application fields into a LocalMusicModel that is already constructed.
 * injectMembers takes a fresh value from each provider and routes it through the static setters.
 * LocalMusicModel_Factory also uses those setters after it calls the constructor.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalMusicModel_MembersInjector implements MembersInjector<LocalMusicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalMusicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalMusicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalMusicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocalMusicModel instance) {
    // Both providers are queried on every call. Gson is assigned first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocalMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocalMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
