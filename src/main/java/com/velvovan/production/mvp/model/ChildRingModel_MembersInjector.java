/*
 * Fills the Gson and Application fields of an existing ChildRingModel. injectMembers fetches one
 * value from each provider and passes it to the matching static setter; the factory calls those
 * same setters right after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildRingModel_MembersInjector implements MembersInjector<ChildRingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildRingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Sets Gson first, then Application, calling each provider once per instance.
   */
  @Override
  public void injectMembers(ChildRingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<ChildRingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChildRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-private field directly, which is why this class has to stay in
   * ChildRingModel's package.
   */
  public static void injectMGson(ChildRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
