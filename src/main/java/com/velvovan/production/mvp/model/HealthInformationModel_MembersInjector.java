/*
 * Writes the injected Gson and Application into an existing HealthInformationModel. injectMembers
 * gets one value per provider on each call and assigns it through a static setter.
 * HealthInformationModel_Factory calls those same setters immediately after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthInformationModel_MembersInjector implements MembersInjector<HealthInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HealthInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which relies on both classes sharing a package; no
   * null check is performed.
   */
  public static void injectMGson(HealthInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
