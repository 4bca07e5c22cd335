/*
 * Assigns the injected Gson and Application to a GenerateModel that already exists. injectMembers
 * reads each provider once per call and passes the value to a matching static setter.
 * GenerateModel_Factory calls the same setters right after it builds a model.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenerateModel_MembersInjector implements MembersInjector<GenerateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GenerateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GenerateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GenerateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GenerateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment that works only because this class sits in GenerateModel's package; a
   * null value is stored without complaint.
   */
  public static void injectMGson(GenerateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GenerateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
