/*
 * Injects Gson and Application into an already constructed FormatModel. injectMembers takes one
 * value from each provider per call and routes it through a static setter. FormatModel_Factory
 * reuses those setters immediately after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormatModel_MembersInjector implements MembersInjector<FormatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FormatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, possible only because both classes share a package;
   * null is accepted without a check.
   */
  public static void injectMGson(FormatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
