/*
 * Fills the Gson and Application fields of an existing DownRingModel. injectMembers draws one
 * value from each provider and passes it to the matching static setter, and the factory calls
 * those setters itself right after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownRingModel_MembersInjector implements MembersInjector<DownRingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownRingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Gson is set before Application, each from a single provider call per instance.
   */
  @Override
  public void injectMembers(DownRingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<DownRingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DownRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets the package-private field directly, which only compiles because this class shares
   * DownRingModel's package.
   */
  public static void injectMGson(DownRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DownRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
