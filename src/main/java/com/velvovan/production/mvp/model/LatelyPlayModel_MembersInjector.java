/*
 * Fills the two injected fields of a LatelyPlayModel that already exists. injectMembers draws one
 * Gson and one Application from the stored providers and writes them through the static setters.
 * LatelyPlayModel_Factory also calls those setters directly when it builds a model.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatelyPlayModel_MembersInjector implements MembersInjector<LatelyPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LatelyPlayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LatelyPlayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LatelyPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LatelyPlayModel instance) {
    // Each injection asks the providers again. Gson is set before Application, and nothing is
    // cached between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LatelyPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LatelyPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
